/*
 * Holds one client record as serializable properties, each read and written through a matching
 * getter and setter, with toString joining every field into a single line. No setter checks its
 * value, so any field may be null.
 */
package es.cybera.software.beans;

import java.io.Serializable;

public class Cliente implements Serializable {

	// Fields    

     private Integer identificador;
     private String nombre;
     private String cif;
     private String direccion;
     private String cp;
     private String poblacion;
     private String provincia;
     private String telefono;
     private String fax;
     /**
      * activo is a Boolean object rather than a boolean, so it has three states: true, false, and
      * null when it was never set.
      */
     private Boolean activo;


    // Property accessors

    public Integer getIdentificador() {
        return this.identificador;
    }
    
    public void setIdentificador(Integer identificador) {
        this.identificador = identificador;
    }

    public String getNombre() {
        return this.nombre;
    }
    
    public void setNombre(String nombre) {
        this.nombre = nombre;
    }

    public String getCif() {
        return this.cif;
    }
    
    public void setCif(String cif) {
        this.cif = cif;
    }

    public String getDireccion() {
        return this.direccion;
    }
    
    public void setDireccion(String direccion) {
        this.direccion = direccion;
    }

    public String getCp() {
        return this.cp;
    }
    
    public void setCp(String cp) {
        this.cp = cp;
    }

    public String getPoblacion() {
        return this.poblacion;
    }
    
    public void setPoblacion(String poblacion) {
        this.poblacion = poblacion;
    }

    public String getProvincia() {
        return this.provincia;
    }
    
    public void setProvincia(String provincia) {
        this.provincia = provincia;
    }

    public String getTelefono() {
        return this.telefono;
    }
    
    public void setTelefono(String telefono) {
        this.telefono = telefono;
    }

    public String getFax() {
        return this.fax;
    }
    
    public void setFax(String fax) {
        this.fax = fax;
    }

    public Boolean getActivo() {
        return this.activo;
    }
    
    public void setActivo(Boolean activo) {
        this.activo = activo;
    }

	/**
	 * Builds the text by concatenation, starting with super.toString(), which gives Object's class
	 * name and hash code, then each field as "name = value" followed by four spaces. A null field
	 * prints as the word null, for example "cif = null    ".
	 */
	public String toString() {
	    String TAB = "    ";

	    String retValue = "";

	    // The last TAB and the leading space of " )" together put five spaces before the closing
	    // parenthesis.
	    retValue = "Cliente ( "
	        + super.toString() + TAB
	        + "identificador = " + this.identificador + TAB
	        + "nombre = " + this.nombre + TAB
	        + "cif = " + this.cif + TAB
	        + "direccion = " + this.direccion + TAB
	        + "cp = " + this.cp + TAB
	        + "poblacion = " + this.poblacion + TAB
	        + "provincia = " + this.provincia + TAB
	        + "telefono = " + this.telefono + TAB
	        + "fax = " + this.fax + TAB
	        + "activo = " + this.activo + TAB
	        + " )";

	    return retValue;
	}

}
