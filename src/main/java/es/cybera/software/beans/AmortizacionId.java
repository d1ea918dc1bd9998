package es.cybera.software.beans;

import java.io.Serializable;

public class AmortizacionId implements Serializable {

	// Fields

	private Integer numero;
	private Integer anyo;

	// Constructors

	/** default constructor */
	public AmortizacionId() {
	}

	/** full constructor */
	public AmortizacionId(Integer numero, Integer anyo) {
		this.numero = numero;
		this.anyo = anyo;
	}

	// Property accessors

	public Integer getNumero() {
		return this.numero;
	}

	public void setNumero(Integer numero) {
		this.numero = numero;
	}

	public Integer getAnyo() {
		return this.anyo;
	}

	public void setAnyo(Integer anyo) {
		this.anyo = anyo;
	}

	public boolean equals(Object other) {
		if ((this == other))
			return true;
		if ((other == null))
			return false;
		if (!(other instanceof AmortizacionId))
			return false;
		AmortizacionId castOther = (AmortizacionId) other;

		return ((this.getNumero() == castOther.getNumero()) || (this
				.getNumero() != null && castOther.getNumero() != null && this
				.getNumero().equals(castOther.getNumero())))
				&& ((this.getAnyo() == castOther.getAnyo()) || (this
						.getAnyo() != null && castOther.getAnyo() != null && this
						.getAnyo().equals(castOther.getAnyo())));
	}

	public int hashCode() {
		int result = 17;

		result = 37 * result
				+ (getNumero() == null ? 0 : this.getNumero().hashCode());
		result = 37 * result
				+ (getAnyo() == null ? 0 : this.getAnyo().hashCode());
		return result;
	}

}
