package es.cybera.software;

import java.io.Serializable;

/**
 * Criterios de búsqueda de clientes. Un criterio vacío no se tiene en cuenta.
 */
public class ClienteSearch implements Serializable {

	private String identificador = "";
	private String cif = "";
	private String nombre = "";

	public String getIdentificador() {
		return this.identificador;
	}

	public void setIdentificador(String identificador) {
		this.identificador = identificador;
	}

	public String getCif() {
		return this.cif;
	}

	public void setCif(String cif) {
		this.cif = cif;
	}

	public String getNombre() {
		return this.nombre;
	}

	public void setNombre(String nombre) {
		this.nombre = nombre;
	}

}
