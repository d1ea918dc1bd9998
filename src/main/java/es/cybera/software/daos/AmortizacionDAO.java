package es.cybera.software.daos;

import es.cybera.software.beans.Amortizacion;
import es.cybera.software.beans.AmortizacionId;

import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * <code>AmortizacionDAO</code> class.
 * 
 * Acceso a datos de <code>Amortizacion</code>es.
 * 
 */
public class AmortizacionDAO extends HibernateDaoSupport {

    /**
     * Recupera una amortización por su identificador.
     * 
     * @param id Identificador de la amortización.
     * @return Amortizacion, o null si no existe.
     */
    public Amortizacion findById(AmortizacionId id) {
        return getHibernateTemplate().get(Amortizacion.class, id);
    }

    /**
     * Recupera todas las amortizaciones.
     * 
     * @return List de Amortizacion.
     */
    public List<Amortizacion> findAll() {
        return getHibernateTemplate().loadAll(Amortizacion.class);
    }

    /**
     * Guarda la amortización, nueva o ya existente.
     */
    public void saveOrUpdate(Amortizacion instance) {
        getHibernateTemplate().saveOrUpdate(instance);
    }

    public void delete(Amortizacion instance) {
        getHibernateTemplate().delete(instance);
    }
}
