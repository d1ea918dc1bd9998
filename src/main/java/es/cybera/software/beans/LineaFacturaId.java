/*
 * Serves as a composite key for an invoice line, made of a line number, an invoice number and an
 * invoice year held as Integer objects, any of which may be null. Equality and hashing are written
 * to tolerate nulls in each field.
 */
package es.cybera.software.beans;

import java.io.Serializable;

public class LineaFacturaId implements Serializable {

	// Fields

	private Integer numerolinea;
	private Integer numerofactura;
	private Integer anyofactura;

	// Constructors

	/** default constructor */
	public LineaFacturaId() {
	}

	/** full constructor */
	public LineaFacturaId(Integer numerolinea, Integer numerofactura,
			Integer anyofactura) {
		this.numerolinea = numerolinea;
		this.numerofactura = numerofactura;
		this.anyofactura = anyofactura;
	}

	// Property accessors

	public Integer getNumerolinea() {
		return this.numerolinea;
	}

	public void setNumerolinea(Integer numerolinea) {
		this.numerolinea = numerolinea;
	}

	public Integer getNumerofactura() {
		return this.numerofactura;
	}

	public void setNumerofactura(Integer numerofactura) {
		this.numerofactura = numerofactura;
	}

	public Integer getAnyofactura() {
		return this.anyofactura;
	}

	public void setAnyofactura(Integer anyofactura) {
		this.anyofactura = anyofactura;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof LineaFacturaId))
			return false;
		LineaFacturaId castOther = (LineaFacturaId) other;

		// Two fields match when they are the same reference (which covers both being null) or when
		// both are non-null and equal by value; a null against a non-null value never matches, so
		// the keys are unequal.
		return ((this.getNumerolinea() == castOther.getNumerolinea()) || (this
				.getNumerolinea() != null && castOther.getNumerolinea() != null && this
				.getNumerolinea().equals(castOther.getNumerolinea())))
				&& ((this.getNumerofactura() == castOther.getNumerofactura()) || (this
						.getNumerofactura() != null
						&& castOther.getNumerofactura() != null && this
						.getNumerofactura().equals(
								castOther.getNumerofactura())))
				&& ((this.getAnyofactura() == castOther.getAnyofactura()) || (this
						.getAnyofactura() != null
						&& castOther.getAnyofactura() != null && this
						.getAnyofactura().equals(castOther.getAnyofactura())));
	}

	public int hashCode() {
		int result = 17;

		// A null field adds 0 and a set field adds its int value, so (null,2,3) gives 629, then
		// 23275, then 861178, the same hash as (0,2,3), even though those two keys are not equal.
		result = 37
				* result
				+ (getNumerolinea() == null ? 0 : this.getNumerolinea()
						.hashCode());
		result = 37
				* result
				+ (getNumerofactura() == null ? 0 : this.getNumerofactura()
						.hashCode());
		result = 37
				* result
				+ (getAnyofactura() == null ? 0 : this.getAnyofactura()
						.hashCode());
		return result;
	}

}
