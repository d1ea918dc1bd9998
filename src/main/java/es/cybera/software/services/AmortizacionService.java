package es.cybera.software.services;

import es.cybera.software.ApplicationManager;
import es.cybera.software.beans.Amortizacion;
import es.cybera.software.beans.AmortizacionId;
import es.cybera.software.beans.Factura;
import es.cybera.software.beans.FacturaSearch;
import es.cybera.software.beans.LineaAmortizacion;
import es.cybera.software.beans.LineaAmortizacionId;
import es.cybera.software.daos.AmortizacionDAO;
import es.cybera.software.daos.ClienteDAO;
import es.cybera.software.daos.LineaAmortizacionDAO;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.log4j.Logger;
import org.hibernate.ObjectNotFoundException;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;

/**
 * <code>AmortizacionService</code> class.
 * 
 * En esta clase codificaremos toda la lógica de negocio.
 * 
 */
public class AmortizacionService {
    
    /** Logger de la clase */
    
    private static final Logger log = Logger.getLogger(AmortizacionService.class);
    
    /** Data Access Object para amortizaciones. */
    private AmortizacionDAO amortizacionDAO;
    
    /** Data Access Object para líneas de amortización */
    private LineaAmortizacionDAO lineaAmortizacionDAO;
    
    /** Data Access Object para clientes */
    private ClienteDAO clienteDAO;
    
    /** Manager de la aplicación */
    private ApplicationManager manager;
    
    /**
     * Constructor.
     * 
     * @param manager Manager de la aplicación.
     */
    public AmortizacionService(ApplicationManager manager) {
        this.manager = manager;
        // All three DAOs are fetched from the manager once, at construction.
        this.amortizacionDAO= manager.getAmortizacionDAO();
        this.lineaAmortizacionDAO = manager.getLineaAmortizacionDAO();
        this.clienteDAO= manager.getClienteDAO();
    }
    
    /**
     * Recupera una amortización de la bbdd utilizando su identificador, junto
     * con sus líneas.
     * 
     * @param id Identificador de la amortización
     * @return Amortizacion.
     * @throws ObjectNotFoundException Se lanza la excepción en caso de no encontrar el objeto.
     */
    public Amortizacion getAmortizacionById(AmortizacionId id) throws ObjectNotFoundException {
        Amortizacion amortizacion= amortizacionDAO.findById(id);
        if (amortizacion==null){
            // This is Hibernate's unchecked ObjectNotFoundException, built from the id and class
            // name, not the application's exception of the same name.
            throw new ObjectNotFoundException(id, Amortizacion.class.toString());
        }else{
            // Lines come from a separate query and are appended to whatever the collection already
            // holds.
            amortizacion.getLineaamortizacions().addAll(this.lineaAmortizacionDAO.findByAmortizacion(amortizacion));
            return amortizacion;
        }
    }
    
    /**
     * Recuperamos todas las amortizaciones de la bd
     * @return List con las amortizaciones.
     */
    public List findAll() {
        return this.amortizacionDAO.findAll();
        
    }

    /**
     * Guardamos la amortizacion en la bd
     * @param amortizacion a guardar.
     */
    public void saveAmortizacion(Amortizacion amortizacion) {
        this.amortizacionDAO.saveOrUpdate(amortizacion);
        // The header is saved before its lines, whose keys carry the header's year and number.
        this.lineaAmortizacionDAO.saveLineasFactura(amortizacion);
    }



    
    
    /**
     * Recupera una lista de facturas de la bbdd, utilizando para ello el
     * criterio de búsqueda <code>FacturaSearch</code>.
     * 
     * Realiza una búsqueda incompleta, por lo que la obtención de la factura
     * deseada puede que no sea tan eficiente.
     * 
     * @param search Criterios de búsqueda.
     * @return List
     */
    public List search(FacturaSearch search) {
        DetachedCriteria criteria = DetachedCriteria.forClass(Factura.class);
        // An empty field adds no restriction; a non-empty one must parse as an integer or
        // Integer.valueOf throws NumberFormatException.
        if (!search.getNumero().equals("")) {
            criteria.add(Restrictions.like("id.numero", Integer.valueOf(search
                    .getNumero())));
        }
        if (!search.getAnyo().equals("")) {
            criteria.add(Restrictions.eq("id.anyo", Integer.valueOf(search
                    .getAnyo())));
        }
        if (!search.getNumCliente().equals("")) {
            criteria.add(Restrictions.eq("cliente.identificador", Integer
                    .valueOf(search.getNumCliente())));
        }
        return this.amortizacionDAO.getHibernateTemplate().findByCriteria(criteria);
    }

        
    /**
     * Recupera el valor siguiente para usar en el campo número de amortización
     * según el año utilizado. El primer número para un año es 1.
     * 
     * @param year Año de la amortización.
     * @return Integer Identificador siguiente a crear
     */
    public Integer getNextIdAmortizacion(int year) {
        List lista = this.amortizacionDAO.getHibernateTemplate().find(
                "select max(id.numero) from Amortizacion where id.anyo=" + year);
        // The aggregate returns one row; its value is null when the year has no rows.
        Integer siguiente = (Integer) lista.get(0);
        if (siguiente == null) {
            // No hay amortizaciones dadas de alta para ese año.
            siguiente = new Integer(0);
        }
        if (log.isDebugEnabled()){
            log.debug("Siguiente factura: " + siguiente);
        }
        // With a maximum of 7 the result is 8; an empty year yields 1.
        return new Integer(siguiente.intValue() + 1);
    }

    /**
     * Copiamos todos los campos a una amortizacion nueva
     * @param id de la amortizacion a copiar
     * @return la amortizacion nueva
     */
    public Amortizacion copyAmortizacionById(AmortizacionId id) {
        Amortizacion amortizacion= amortizacionDAO.findById(id);
        if (amortizacion==null){
            throw new ObjectNotFoundException(id, Amortizacion.class.toString());
        }
        amortizacion.getLineaamortizacions().addAll(this.lineaAmortizacionDAO.findByAmortizacion(amortizacion));



        Amortizacion nuevaAmortizacion = new Amortizacion();
        //Copiamos todos los atributos
        try {
            // copyProperties copies every property, including the id and the line collection by
            // reference, so both are replaced below.
            BeanUtils.copyProperties(nuevaAmortizacion, amortizacion);
            nuevaAmortizacion.setId(new AmortizacionId());
            Calendar calendar = Calendar.getInstance();
            // The copy is numbered in the current calendar year, whatever the year of the source.
            nuevaAmortizacion.getId().setNumero(getNextIdAmortizacion(calendar.get(Calendar.YEAR)));
            nuevaAmortizacion.getId().setAnyo(calendar.get(Calendar.YEAR));
            //Ahora debemos copiar las lineas de la amortizacion "original"
            Iterator it = amortizacion.getLineaamortizacions().iterator();
            // A new list keeps added lines out of the source's collection, which the copied bean
            // still shared; the iterator was already taken from the source.
            nuevaAmortizacion.setLineaamortizacions(new ArrayList());
            while (it.hasNext()){
                LineaAmortizacion lineaNueva= new LineaAmortizacion();
                LineaAmortizacion linea=(LineaAmortizacion) it.next();
                BeanUtils.copyProperties(lineaNueva, linea);
                // Only the line number is kept; the zero year and number are placeholders
                // overwritten right below.
                lineaNueva.setId(new LineaAmortizacionId(linea.getId().getNumerolinea(), 0, 0));
                //Cuidado con esto. IMPORTANTISIMO, sino se crea una linea nueva en la bd con la misma clave
                //en lugar de actualizarla
                lineaNueva.getId().setAnyofactura(nuevaAmortizacion.getId().getAnyo());
                lineaNueva.getId().setNumerofactura(nuevaAmortizacion.getId().getNumero());
                // Back-reference to the new header, replacing the source header that
                // copyProperties copied.
                lineaNueva.setAmortizacion(nuevaAmortizacion);
                nuevaAmortizacion.getLineaamortizacions().add(lineaNueva);
            }
            //Ya tenemos todo, guardalo !
            this.amortizacionDAO.saveOrUpdate(nuevaAmortizacion);
            // Lines are saved after the header they point to.
            this.lineaAmortizacionDAO.saveLineasFactura(nuevaAmortizacion);

        } catch (IllegalAccessException e) {
            // A reflection failure is only printed; the method still returns the copy as filled so
            // far, possibly unsaved.
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }



        return nuevaAmortizacion;        


    }

    /**
     * Borramos todas las amortizaciones de la lista
     * @param list a borrar 
     * @return true si todo fue bien
     */
    public boolean deleteListaFacturas(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()){
            Amortizacion f = (Amortizacion) it.next();
            // Lines are removed before their header. An empty list does nothing, and the result is
            // always true.
            this.lineaAmortizacionDAO.deleteFromAmortizacion(f);
            this.amortizacionDAO.delete(f);  
        }        
        return true;
        
    }
}
