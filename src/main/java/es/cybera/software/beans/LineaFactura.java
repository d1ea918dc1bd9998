/*
 * A serializable invoice line that holds its LineaFacturaId key, the Factura it belongs to, and
 * its cantidad, descripcion, precio and iva values, each reached through a plain getter and
 * setter.
 */
package es.cybera.software.beans;

import java.io.Serializable;

public class LineaFactura implements Serializable {

	// Fields

	private LineaFacturaId id;
	private Factura factura;
	/**
	 * cantidad, precio and iva are Double objects rather than double, so each stays null until
	 * set, and unboxing a null one for arithmetic throws NullPointerException.
	 */
	private Double cantidad;
	private String descripcion;
	private Double precio;
	private Double iva;

	// Property accessors

	public LineaFacturaId getId() {
		return this.id;
	}

	public void setId(LineaFacturaId id) {
		this.id = id;
	}

	public Factura getFactura() {
		return this.factura;
	}

	public void setFactura(Factura factura) {
		this.factura = factura;
	}

	public Double getCantidad() {
		return this.cantidad;
	}

	public void setCantidad(Double cantidad) {
		this.cantidad = cantidad;
	}

	public String getDescripcion() {
		return this.descripcion;
	}

	public void setDescripcion(String descripcion) {
		this.descripcion = descripcion;
	}

	public Double getPrecio() {
		return this.precio;
	}

	public void setPrecio(Double precio) {
		this.precio = precio;
	}

	public Double getIva() {
		return this.iva;
	}

	public void setIva(Double iva) {
		this.iva = iva;
	}

}
