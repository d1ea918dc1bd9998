/*
 * Checks the client delegate against the two clients seeded in each setUp. The tests cover lookup
 * by String or Integer id, criteria search, free-text search, and next-id generation. A create,
 * update, delete cycle checks exists before and after creation. The last test deletes every
 * invoice before deleting every client, then expects numbering to restart at 1.
 */
package es.cybera.software.delegates;

import es.cybera.software.ApplicationManager;
import es.cybera.software.ClienteSearch;
import es.cybera.software.beans.Cliente;

import java.util.Iterator;
import java.util.List;

import junit.framework.TestCase;

import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * <code>ClienteDelegateTest</code> class.
 * 
 */
public class ClienteDelegateTest extends TestCase {

    /** Delegate de clientes */
    ClienteDelegate delegate;

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        // Un contexto nuevo crea de nuevo el esquema y carga import.sql
        new ClassPathXmlApplicationContext("applicationContext.xml").close();
        // The delegate comes from the application manager, not from the context closed above.
        this.delegate = ApplicationManager.getManager().getClienteDelegate();
    }

    public void testGetAllAndSearchById() {
        assertEquals(2, delegate.getAll().size());
        // searchById accepts both a String and an Integer. The unknown id 99 gives null, not an
        // exception.
        assertEquals("Limpiezas del Turia S.L.", delegate.searchById("1").getNombre());
        assertEquals("A46000002", delegate.searchById(new Integer(2)).getCif());
        assertNull(delegate.searchById(new Integer(99)));
    }

    public void testSearchCliente() {
        ClienteSearch search = new ClienteSearch();
        // A new ClienteSearch has all criteria "", which restrict nothing, so both clients are
        // returned.
        assertEquals(2, delegate.searchCliente(search).size());
        search.setNombre("Turia");
        List lista = delegate.searchCliente(search);
        assertEquals(1, lista.size());
        assertEquals(new Integer(1), ((Cliente) lista.get(0)).getIdentificador());
        // Criteria are combined: the name "Turia" matches only client 1, so also requiring
        // identificador 2 leaves no result.
        search.setIdentificador("2");
        assertTrue(delegate.searchCliente(search).isEmpty());
    }

    public void testSearch() {
        // The single term "Albufera" is expected to match only client 2.
        List lista = delegate.search("Albufera");
        assertEquals(1, lista.size());
        assertEquals(new Integer(2), ((Cliente) lista.get(0)).getIdentificador());
    }

    public void testCreateUpdateExistsDelete() {
        Integer id = delegate.getNextId();
        // With seeded clients 1 and 2, the next id is one past the highest: 3.
        assertEquals(new Integer(3), id);
        Cliente cliente = new Cliente();
        cliente.setIdentificador(id);
        cliente.setNombre("Cliente Ejemplo");
        cliente.setCif("1111111H");
        // exists is checked on the same instance before and after create.
        assertFalse(delegate.exists(cliente));
        delegate.create(cliente);
        assertTrue(delegate.exists(cliente));

        cliente.setPoblacion("Valencia");
        delegate.update(cliente);
        assertEquals("Valencia", delegate.searchById(id).getPoblacion());

        delegate.delete(cliente);
        assertNull(delegate.searchById(id));
    }

    public void testGetNextIdSinClientes() {
        ApplicationManager manager = ApplicationManager.getManager();
        // Invoices are removed first, then each client in turn.
        manager.getFacturaService().deleteListaFacturas(manager.getFacturaService().findAll());
        Iterator it = delegate.getAll().iterator();
        while (it.hasNext()) {
            delegate.delete((Cliente) it.next());
        }
        // With no clients left, numbering is expected to start again at 1.
        assertEquals(new Integer(1), delegate.getNextId());
    }
}
