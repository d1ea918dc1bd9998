package es.cybera.software.services;

import es.cybera.software.ApplicationManager;
import es.cybera.software.beans.Factura;
import es.cybera.software.beans.FacturaId;
import es.cybera.software.beans.FacturaSearch;
import es.cybera.software.beans.LineaFactura;
import es.cybera.software.beans.LineaFacturaId;
import es.cybera.software.daos.ClienteDAO;
import es.cybera.software.daos.FacturaDAO;
import es.cybera.software.daos.LineaFacturaDAO;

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
 * <code>FacturaService</code> class.
 * 
 * En esta clase codificaremos toda la lógica de negocio.
 * 
 */
public class FacturaService {
    
    /** Logger de la clase */
    
    private static final Logger log = Logger.getLogger(FacturaService.class);
    
    /** Data Access Object para facturas. */
    private FacturaDAO facturaDAO;
    
    /** Data Access Object para líneas de factura */
    private LineaFacturaDAO lineaFacturaDAO;
    
    /** Data Access Object para clientes */
    private ClienteDAO clienteDAO;
    
    /** Manager de la aplicación */
    private ApplicationManager manager;
    
    /**
     * Constructor.
     * 
     * @param manager Manager de la aplicación.
     */
    public FacturaService(ApplicationManager manager) {
        this.manager = manager;
        // DAOs are fetched from the manager once, at construction.
        facturaDAO = manager.getFacturaDAO();
        lineaFacturaDAO = manager.getLineaFacturaDAO();
        clienteDAO = manager.getClienteDAO();
    }
    
    /**
     * Recupera una factura de la bbdd utilizando su identificador, junto con
     * sus líneas de factura.
     * 
     * @param id Identificador de la factura
     * @return Factura.
     * @throws ObjectNotFoundException Se lanza la excepción en caso de no encontrar el objeto.
     */
    public Factura getFacturaById(FacturaId id) throws ObjectNotFoundException {
        Factura factura= facturaDAO.findById(id);
        if (factura==null){
            // Throws Hibernate's unchecked ObjectNotFoundException with the id and class name.
            throw new ObjectNotFoundException(id, Factura.class.toString());
        }else{
            // Lines come from a separate query and are appended to the collection's current
            // contents.
            factura.getLineaFacturas().addAll(this.lineaFacturaDAO.findByFactura(factura));
            return factura;
        }
    }
    
    /**
     * Recuperamos todas las fras de la bd
     * @return List con las facturas.
     */
    public List findAll() {
        return this.facturaDAO.findAll();
        
    }

    /**
     * Guardamos la factura en la bd
     * @param factura a guardar.
     */
    public void saveFactura(Factura factura) {
        this.facturaDAO.saveOrUpdate(factura);
        // Header first, then the lines that reference its key.
        this.lineaFacturaDAO.saveLineasFactura(factura);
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
        // Empty fields add no restriction; non-empty ones must parse as integers or
        // NumberFormatException is thrown.
        if (!search.getNumero().equals("")) {
            criteria.add(Restrictions.like("id.numero", Integer.valueOf(search
                    .getNumero())));
        }
        if (!search.getAnyo().equals("")) {
            criteria.add(Restrictions.eq("id.anyo", Integer.valueOf(search
                    .getAnyo())));
        }
        if (!search.getNumCliente().equals("")) {
            // Filters by the client's identifier through the cliente association.
            criteria.add(Restrictions.eq("cliente.identificador", Integer
                    .valueOf(search.getNumCliente())));
        }
        return this.facturaDAO.getHibernateTemplate().findByCriteria(criteria);
    }

        
    /**
     * Recupera el valor siguiente para usar en el campo número de factura según
     * el año utilizado. El primer número para un año es 1.
     * 
     * @param year Año de la factura.
     * @return Integer Identificador siguiente a crear
     */
    public Integer getNextIdFactura(int year) {
        List lista = this.facturaDAO.getHibernateTemplate().find(
                "select max(id.numero) from Factura where id.anyo=" + year);
        // The max query returns a single row, with null when the year has no invoices.
        Integer siguiente = (Integer) lista.get(0);
        if (siguiente == null) {
            // No hay facturas dadas de alta para ese año.
            siguiente = new Integer(0);
        }
        if (log.isDebugEnabled()){
            log.debug("Siguiente factura: " + siguiente);
        }
        // A maximum of 12 gives 13; a year with no invoices starts at 1.
        return new Integer(siguiente.intValue() + 1);
    }

    /**
     * Copiamos todos los campos a una factura nueva
     * @param id de la factura a copiar
     * @return la factura nueva
     */
    public Factura copyFacturaById(FacturaId id) {
        Factura factura= facturaDAO.findById(id);
        if (factura==null){
            throw new ObjectNotFoundException(id, Factura.class.toString());
        }
        factura.getLineaFacturas().addAll(this.lineaFacturaDAO.findByFactura(factura));



        Factura nuevaFactura = new Factura();
        //Copiamos todos los atributos
        try {
            // This copies the id and the line collection too; both are replaced right after.
            BeanUtils.copyProperties(nuevaFactura, factura);
            nuevaFactura.setId(new FacturaId());
            Calendar calendar = Calendar.getInstance();
            // The new number and year come from the current date, not from the source invoice.
            nuevaFactura.getId().setNumero(getNextIdFactura(calendar.get(Calendar.YEAR)));
            nuevaFactura.getId().setAnyo(calendar.get(Calendar.YEAR));
            //Ahora debemos copiar las lineas de factura de la factura "original"
            Iterator it = factura.getLineaFacturas().iterator();
            // A fresh list keeps the new lines out of the source invoice's collection, which is
            // still shared after copyProperties.
            nuevaFactura.setLineaFacturas(new ArrayList());
            while (it.hasNext()){
                LineaFactura lineaNueva= new LineaFactura();
                LineaFactura linea=(LineaFactura)it.next();
                BeanUtils.copyProperties(lineaNueva, linea);
                // Keeps the source line number; year and invoice number start null and are set on
                // the next lines.
                lineaNueva.setId(new LineaFacturaId(linea.getId().getNumerolinea(), null, null));
                //Cuidado con esto. IMPORTANTISIMO, sino se crea una linea nueva en la bd con la misma clave
                //en lugar de actualizarla
                lineaNueva.getId().setAnyofactura(nuevaFactura.getId().getAnyo());
                lineaNueva.getId().setNumerofactura(nuevaFactura.getId().getNumero());
                // Points the line at the new invoice instead of the copied source reference.
                lineaNueva.setFactura(nuevaFactura);
                nuevaFactura.getLineaFacturas().add(lineaNueva);
            }
            //Ya tenemos todo, guardalo !
            this.facturaDAO.persist(nuevaFactura);
            // The header is persisted before the lines are saved.
            this.lineaFacturaDAO.saveLineasFactura(nuevaFactura);

        } catch (IllegalAccessException e) {
            // Reflection errors are only printed; the possibly unsaved partial copy is still
            // returned.
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }



        return nuevaFactura;        


    }

    /**
     * Borramos todas las fras de la lista
     * @param list a borrar 
     * @return true si todo fue bien
     */
    public boolean deleteListaFacturas(List list) {
        Iterator it = list.iterator();
        while (it.hasNext()){
            Factura f = (Factura) it.next();
            // Each invoice's lines are deleted before the invoice itself; the result is always
            // true once the loop completes.
            this.lineaFacturaDAO.deleteFromFactura(f);
            this.facturaDAO.delete(f);  
        }        
        return true;
        
    }
}
