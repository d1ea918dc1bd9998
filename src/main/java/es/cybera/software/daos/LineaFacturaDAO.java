package es.cybera.software.daos;

import es.cybera.software.beans.Factura;
import es.cybera.software.beans.LineaFactura;
import es.cybera.software.beans.LineaFacturaId;

import java.util.Iterator;
import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * <code>LineaFacturaDAO</code> class.
 * 
 * Acceso a datos de las líneas de factura.
 * 
 */
public class LineaFacturaDAO extends HibernateDaoSupport {

    /**
     * Recupera una línea de factura por su identificador.
     * 
     * @param id Identificador de la línea.
     * @return LineaFactura, o null si no existe.
     */
    public LineaFactura findById(LineaFacturaId id) {
        return getHibernateTemplate().get(LineaFactura.class, id);
    }

    /**
     * Recupera las líneas de una factura, ordenadas por número de línea.
     * 
     * @param factura Factura de la que obtener las líneas.
     * @return List de LineaFactura.
     */
    public List findByFactura(Factura factura) {
        return getHibernateTemplate().find(
                "from LineaFactura where id.numerofactura=? and id.anyofactura=? order by id.numerolinea",
                factura.getId().getNumero(), factura.getId().getAnyo());
    }

    /**
     * Guarda una línea nueva.
     */
    public void persist(LineaFactura instance) {
        getHibernateTemplate().persist(instance);
    }

    /**
     * Guarda la línea, nueva o ya existente.
     */
    public void attachDirty(LineaFactura instance) {
        getHibernateTemplate().saveOrUpdate(instance);
    }

    /**
     * Guarda, nuevas o ya existentes, las líneas de la factura.
     * 
     * @param factura Factura con sus líneas.
     */
    public void saveLineasFactura(Factura factura) {
        Iterator it = factura.getLineaFacturas().iterator();
        while (it.hasNext()) {
            attachDirty((LineaFactura) it.next());
        }
    }

    /**
     * Borra todas las líneas de la factura.
     * 
     * @param factura Factura cuyas líneas se borran.
     */
    public void deleteFromFactura(Factura factura) {
        getHibernateTemplate().bulkUpdate(
                "delete from LineaFactura where id.numerofactura=? and id.anyofactura=?",
                factura.getId().getNumero(), factura.getId().getAnyo());
    }
}
