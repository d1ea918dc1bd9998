/*
 * Serves as a composite key for an amortization line, made of a line number, an invoice number and
 * an invoice year, all primitive ints. Equality and hashing both use the same three fields, so
 * equal keys always give equal hash codes.
 */
package es.cybera.software.beans;

import java.io.Serializable;

public class LineaAmortizacionId implements Serializable {

	private int numerolinea;
	private int numerofactura;
	private int anyofactura;

	public LineaAmortizacionId() {
	}

	public LineaAmortizacionId(int numerolinea, int numerofactura, int anyofactura) {
		this.numerolinea = numerolinea;
		this.numerofactura = numerofactura;
		this.anyofactura = anyofactura;
	}

	public int getNumerolinea() {
		return this.numerolinea;
	}

	public void setNumerolinea(int numerolinea) {
		this.numerolinea = numerolinea;
	}

	public int getNumerofactura() {
		return this.numerofactura;
	}

	public void setNumerofactura(int numerofactura) {
		this.numerofactura = numerofactura;
	}

	public int getAnyofactura() {
		return this.anyofactura;
	}

	public void setAnyofactura(int anyofactura) {
		this.anyofactura = anyofactura;
	}

	/**
	 * Two keys are equal when all three numbers match; instanceof also accepts subclass instances.
	 */
	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof LineaAmortizacionId))
			return false;
		LineaAmortizacionId castOther = (LineaAmortizacionId) other;

		return (this.getNumerolinea() == castOther.getNumerolinea())
				&& (this.getNumerofactura() == castOther.getNumerofactura())
				&& (this.getAnyofactura() == castOther.getAnyofactura());
	}

	public int hashCode() {
		int result = 17;

		result = 37 * result + this.getNumerolinea();
		result = 37 * result + this.getNumerofactura();
		result = 37 * result + this.getAnyofactura();
		return result;
	}

}
