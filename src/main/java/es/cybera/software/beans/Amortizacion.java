/*
 * Holds the data of one amortization record: a composite id, a date, a client number, IRPF and
 * invoice amounts, a plain integer identifier and a list of line entries. It is a plain
 * serializable bean with a no-argument constructor and a getter and setter for each field.
 */
package es.cybera.software.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Amortizacion implements Serializable {

	private AmortizacionId id;
	private Date fecha;
	private Integer identificadorcliente;
	private Double irpf;
	private Double importefactura;
	/**
	 * Unlike the wrapper-typed fields, this is a primitive, so it is 0 rather than null when it
	 * has not been set.
	 */
	private int identificador;
	/**
	 * Starts as an empty list so that a bean built with either of the first two constructors never
	 * returns null here; the full constructor replaces it with whatever list it is given, null
	 * included.
	 */
	private List lineaamortizacions = new ArrayList();

	public Amortizacion() {
	}

	/**
	 * Fills only the id and identifier; the date, client and amounts stay null and the line list
	 * stays empty.
	 */
	public Amortizacion(AmortizacionId id, int identificador) {
		this.id = id;
		this.identificador = identificador;
	}

	public Amortizacion(AmortizacionId id, Date fecha,
			Integer identificadorcliente, Double irpf, Double importefactura,
			int identificador, List lineaamortizacions) {
		this.id = id;
		this.fecha = fecha;
		this.identificadorcliente = identificadorcliente;
		this.irpf = irpf;
		this.importefactura = importefactura;
		this.identificador = identificador;
		this.lineaamortizacions = lineaamortizacions;
	}

	public AmortizacionId getId() {
		return this.id;
	}

	public void setId(AmortizacionId id) {
		this.id = id;
	}

	public Date getFecha() {
		return this.fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public Integer getIdentificadorcliente() {
		return this.identificadorcliente;
	}

	public void setIdentificadorcliente(Integer identificadorcliente) {
		this.identificadorcliente = identificadorcliente;
	}

	public Double getIrpf() {
		return this.irpf;
	}

	public void setIrpf(Double irpf) {
		this.irpf = irpf;
	}

	public Double getImportefactura() {
		return this.importefactura;
	}

	public void setImportefactura(Double importefactura) {
		this.importefactura = importefactura;
	}

	public int getIdentificador() {
		return this.identificador;
	}

	public void setIdentificador(int identificador) {
		this.identificador = identificador;
	}

	/**
	 * Returns the bean's own list, so adding to or removing from the result changes this record's
	 * lines.
	 */
	public List getLineaamortizacions() {
		return this.lineaamortizacions;
	}

	/**
	 * Stores the given reference directly, so later changes the caller makes to that list show up
	 * in this bean.
	 */
	public void setLineaamortizacions(List lineaamortizacions) {
		this.lineaamortizacions = lineaamortizacions;
	}

}
