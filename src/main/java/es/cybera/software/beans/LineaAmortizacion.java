/*
 * A serializable amortisation line that holds only its LineaAmortizacionId key and a reference to
 * the Amortizacion it belongs to, both reached through plain accessors.
 */
package es.cybera.software.beans;

import java.io.Serializable;

public class LineaAmortizacion implements Serializable {

	private LineaAmortizacionId id;
	private Amortizacion amortizacion;

	public LineaAmortizacionId getId() {
		return this.id;
	}

	public void setId(LineaAmortizacionId id) {
		this.id = id;
	}

	public Amortizacion getAmortizacion() {
		return this.amortizacion;
	}

	public void setAmortizacion(Amortizacion amortizacion) {
		this.amortizacion = amortizacion;
	}

}
