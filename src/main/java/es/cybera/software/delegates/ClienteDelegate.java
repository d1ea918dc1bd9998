package es.cybera.software.delegates;

import es.cybera.software.ApplicationManager;
import es.cybera.software.ClienteSearch;
import es.cybera.software.beans.Cliente;
import es.cybera.software.daos.ClienteDAO;

import java.util.List;

/**
 * <code>ClienteDelegate</code> class.
 * 
 * Proporciona la lógica de negocio a las peticiones de acceso a datos relativas
 * a <code>Cliente</code>s.
 * 
 */
public class ClienteDelegate {

    /** Data Access Object para clientes. */
    private ClienteDAO dao;
    
    /**
     * Constructor.
     * 
     * @param manager Manager de la aplicación.
     */
    public ClienteDelegate(ApplicationManager manager) {
        // The DAO is taken from the manager once, here; every method below delegates to this same
        // instance.
        dao = manager.getClienteDAO();
    }

    /**
     * Recupera todos los clientes.
     * 
     * @return List de {@link es.cybera.software.beans.Cliente}.
     */
    public List getAll() {
        return dao.findAll();
    }

    /**
     * Realiza una búsqueda de <code>Cliente</code>s en la base de datos
     * 
     * @param criterio Criterio de búsqueda
     * @return List<Cliente>
     */
    public List search(String criterio) {
        // Only the name criterion is filled; identifier and CIF stay as a new ClienteSearch leaves
        // them.
        ClienteSearch searchBean = new ClienteSearch();
        searchBean.setNombre(criterio);
        return searchCliente(searchBean);
    }

    /**
     * Recupera un <code>Cliente</code> de la bbdd a partir de su id. La id es
     * del tipo String.
     * 
     * @param id
     *            Identificador del cliente.
     * @return Cliente
     */
    public Cliente searchById(String id) {
        // A null or non-numeric id makes Integer.valueOf throw NumberFormatException before the
        // DAO is reached.
        return searchById(Integer.valueOf(id));
    }

    /**
     * Recupera un <code>Cliente</code> de la bbdd a partir de su id.
     * 
     * @param id
     *            Identificador del Cliente.
     * @return Cliente
     */
    public Cliente searchById(Integer id) {
        return dao.findById(id);
    }

    /**
     * Realiza una búsqueda de clientes, teniendo en cuenta criterios como el
     * nombre o el identificador del cliente.
     * 
     * Se busca de acuerdo a la búsqueda incompleta.
     * 
     * @param searchBean
     *            Criterios de búsqueda.
     * 
     * @return List de {@link es.cybera.software.beans.Cliente}
     */
    public List searchCliente(ClienteSearch searchBean) {
        // The DAO receives identifier, CIF and name in this order.
        return dao.searchCliente(searchBean.getIdentificador(), searchBean
                .getCif(), searchBean.getNombre());
    }

    /**
     * Guarda un nuevo <code>Cliente</code> en la base de datos.
     * 
     * @param bean
     *            Datos del nuevo <code>Cliente</code>.
     */
    public void create(Cliente bean) {
        dao.save(bean);
    }

    /**
     * Actualiza los datos de un cliente en la bbdd.
     * 
     * @param bean
     *            Datos del cliente, identificado por su id.
     */
    public void update(Cliente bean) {
        dao.update(bean);
    }

    /**
     * Comprueba si un <code>Cliente</code> existe en la base de datos.
     * 
     * @param bean
     *            <code>Cliente</code> a comprobar.
     * @return true Existe al menos un <code>Cliente</code> igual en la base de
     *         datos.
     */
    public boolean exists(Cliente bean) {
        // True as soon as the example matches one or more rows; how many is not checked.
        return !dao.findByExample(bean).isEmpty();
    }

    /**
     * Eliminamos un cliente de la bbdd.
     * 
     * @param bean
     *            Datos del Cliente a eliminar.
     */
    public void delete(Cliente bean) {
        dao.delete(bean);
    }

    /**
     * Recupera un identificador que servirá como <b>clave primaria</b> de un
     * nuevo Cliente.
     * 
     * @return Integer Nueva Clave primaria para crear un nuevo cliente.
     */
    public Integer getNextId() {
        // Highest stored id plus one: with a maximum of 41 the next client gets 42. Nothing is
        // reserved until create saves it.
        return dao.getMaxId().intValue() + 1;
    }
}
