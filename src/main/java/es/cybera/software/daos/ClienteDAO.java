package es.cybera.software.daos;

import es.cybera.software.beans.Cliente;

import java.util.List;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;
import org.springframework.util.StringUtils;

/**
 * <code>ClienteDAO</code> class.
 * 
 * Acceso a datos de <code>Cliente</code>s.
 * 
 */
public class ClienteDAO extends HibernateDaoSupport {

    /**
     * Recupera un cliente por su identificador.
     * 
     * @param id Identificador del cliente.
     * @return Cliente, o null si no existe.
     */
    public Cliente findById(Integer id) {
        return getHibernateTemplate().get(Cliente.class, id);
    }

    /**
     * Recupera todos los clientes.
     * 
     * @return List de Cliente.
     */
    public List<Cliente> findAll() {
        return getHibernateTemplate().loadAll(Cliente.class);
    }

    /**
     * Recupera los clientes iguales al ejemplo: se comparan las propiedades
     * no nulas, salvo el identificador.
     * 
     * @param instance Cliente de ejemplo.
     * @return List de Cliente.
     */
    public List<Cliente> findByExample(Cliente instance) {
        return getHibernateTemplate().findByExample(instance);
    }

    /**
     * Búsqueda incompleta de clientes. Cada criterio no vacío restringe la
     * búsqueda: el identificador ha de ser igual, el cif y el nombre han de
     * contener el valor dado.
     * 
     * @param identificador Identificador del cliente.
     * @param cif Cif del cliente.
     * @param nombre Nombre del cliente.
     * @return List de Cliente.
     */
    public List searchCliente(String identificador, String cif, String nombre) {
        DetachedCriteria criteria = DetachedCriteria.forClass(Cliente.class);
        if (StringUtils.hasLength(identificador)) {
            criteria.add(Restrictions.eq("identificador", Integer.valueOf(identificador)));
        }
        if (StringUtils.hasLength(cif)) {
            criteria.add(Restrictions.like("cif", cif, MatchMode.ANYWHERE));
        }
        if (StringUtils.hasLength(nombre)) {
            criteria.add(Restrictions.like("nombre", nombre, MatchMode.ANYWHERE));
        }
        return getHibernateTemplate().findByCriteria(criteria);
    }

    /**
     * Recupera el mayor identificador de cliente.
     * 
     * @return Integer El mayor identificador, o 0 si no hay clientes.
     */
    public Integer getMaxId() {
        Integer max = (Integer) getHibernateTemplate().find("select max(identificador) from Cliente").get(0);
        return max == null ? new Integer(0) : max;
    }

    public void save(Cliente instance) {
        getHibernateTemplate().save(instance);
    }

    public void update(Cliente instance) {
        getHibernateTemplate().update(instance);
    }

    public void delete(Cliente instance) {
        getHibernateTemplate().delete(instance);
    }
}
