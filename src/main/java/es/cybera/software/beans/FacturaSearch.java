package es.cybera.software.beans;

import java.io.Serializable;

/**
 * Criterios de búsqueda de facturas. Un criterio vacío ("") no se tiene en
 * cuenta.
 */
public class FacturaSearch implements Serializable {

	private String numero = "";
	private String anyo = "";
	private String numCliente = "";

	public String getNumero() {
		return this.numero;
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public String getAnyo() {
		return this.anyo;
	}

	public void setAnyo(String anyo) {
		this.anyo = anyo;
	}

	public String getNumCliente() {
		return this.numCliente;
	}

	public void setNumCliente(String numCliente) {
		this.numCliente = numCliente;
	}

}
