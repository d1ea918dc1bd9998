package es.cybera.software.daos;

import es.cybera.software.beans.Factura;
import es.cybera.software.beans.FacturaId;

import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * <code>FacturaDAO</code> class.
 * 
 * Acceso a datos de <code>Factura</code>s.
 * 
 */
public class FacturaDAO extends HibernateDaoSupport {

    /**
     * Recupera una factura por su identificador.
     * 
     * @param id Identificador de la factura.
     * @return Factura, o null si no existe.
     */
    public Factura findById(FacturaId id) {
        return getHibernateTemplate().get(Factura.class, id);
    }

    /**
     * Recupera todas las facturas.
     * 
     * @return List de Factura.
     */
    public List<Factura> findAll() {
        return getHibernateTemplate().loadAll(Factura.class);
    }

    /**
     * Guarda una factura nueva.
     */
    public void persist(Factura instance) {
        getHibernateTemplate().persist(instance);
    }

    /**
     * Guarda la factura, nueva o ya existente.
     */
    public void saveOrUpdate(Factura instance) {
        getHibernateTemplate().saveOrUpdate(instance);
    }

    public void delete(Factura instance) {
        getHibernateTemplate().delete(instance);
    }
}
