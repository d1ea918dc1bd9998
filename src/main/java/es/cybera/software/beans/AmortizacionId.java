package es.cybera.software.beans;

/**
 * Identificador de una amortización: número y año, como el de una factura.
 */
public class AmortizacionId extends FacturaId {

	/** default constructor */
	public AmortizacionId() {
	}

	/** full constructor */
	public AmortizacionId(Integer numero, Integer anyo) {
		super(numero, anyo);
	}

}
