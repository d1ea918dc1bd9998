/*
 * Holds one invoice: a composite id, the client, the issue date, IRPF, whether and when it was
 * paid, the payment method, the invoice amount, the VAT total and its invoice lines. It is a
 * serializable bean with three constructors, a getter and setter per field and a text form for
 * logging. Callers fill it through the setters or the full constructor and read the lines as a
 * live list.
 */
package es.cybera.software.beans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Factura implements Serializable {

	/**
	 * A fixed serial version keeps the serialized form readable after recompiling, as long as the
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 6979446043888955720L;
	
	
	
	// Fields    

     private FacturaId id;
     private Cliente cliente;
     private Date fecha;
     private Double irpf;
     private Boolean cobrada;
     private Date fechacobro;
     private String modopago;
     private Double importefactura;
     private Double totalIva;
     /**
      * Defaults to an empty list so that the default and minimal constructors never leave the line
      * list null.
      */
     private List lineaFacturas = new ArrayList();


    // Constructors

    /** default constructor */
    public Factura() {
    }
    
    /** minimal constructor */
    public Factura(FacturaId id) {
        // Sets only the id; every other field stays null except the line list, which stays empty.
        this.id = id;
    }
    
    /** full constructor */
    public Factura(FacturaId id, Cliente cliente, Date fecha, Double irpf, Boolean cobrada, Date fechacobro, String modopago, Double importefactura, Double totalIva, List lineaFacturas) {
        this.id = id;
        this.cliente = cliente;
        this.fecha = fecha;
        this.irpf = irpf;
        this.cobrada = cobrada;
        this.fechacobro = fechacobro;
        this.modopago = modopago;
        this.importefactura = importefactura;
        this.lineaFacturas = lineaFacturas;
        // The VAT total comes after the line list in the parameter order, so callers must pass it
        // in the ninth position, before the list.
        this.totalIva=totalIva;
    }

   
    // Property accessors

    public FacturaId getId() {
        return this.id;
    }
    
    public void setId(FacturaId id) {
        this.id = id;
    }

    public Cliente getCliente() {
        return this.cliente;
    }
    
    public void setCliente(Cliente cliente) {
        this.cliente = cliente;
    }

    public Date getFecha() {
        return this.fecha;
    }
    
    public void setFecha(Date fecha) {
        this.fecha = fecha;
    }

    public Double getIrpf() {
        return this.irpf;
    }
    
    public void setIrpf(Double irpf) {
        this.irpf = irpf;
    }

    public Boolean getCobrada() {
        return this.cobrada;
    }
    
    public void setCobrada(Boolean cobrada) {
        this.cobrada = cobrada;
    }

    public Date getFechacobro() {
        return this.fechacobro;
    }
    
    public void setFechacobro(Date fechacobro) {
        this.fechacobro = fechacobro;
    }

    public String getModopago() {
        return this.modopago;
    }
    
    public void setModopago(String modopago) {
        this.modopago = modopago;
    }

    public Double getImportefactura() {
        return this.importefactura;
    }
    
    public void setImportefactura(Double importefactura) {
        this.importefactura = importefactura;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this invoice.
     */
    public List getLineaFacturas() {
        return this.lineaFacturas;
    }
    
    public void setLineaFacturas(List lineaFacturas) {
        this.lineaFacturas = lineaFacturas;
    }

	public Double getTotalIva() {
		return totalIva;
	}

	public void setTotalIva(Double totalIva) {
		this.totalIva = totalIva;
	}

	
	
	/**
	 * Builds a single line of text from a subset of the fields, with four spaces between them; the
	 * client, IRPF, VAT total and lines are not included.
	 */
	public String toString() {
	    String TAB = "    ";

	    String retValue = "";

	    // super.toString() here is Object's form, class name then @ and a hex hash code, so each
	    // instance shows a distinct prefix, for example "Factura (
	    // es.cybera.software.beans.Factura@1a2b    id = ...".
	    retValue = "Factura ( "
	        + super.toString() + TAB
	        + "id = " + this.id + TAB
	        + "fecha = " + this.fecha + TAB
	        + "cobrada = " + this.cobrada + TAB
	        + "fechacobro = " + this.fechacobro + TAB
	        + "modopago = " + this.modopago + TAB
	        + "importefactura = " + this.importefactura + TAB
	        + " )";

	    return retValue;
	}

}
