/*
 * Runs invoice scenarios through the service instead of calling the DAOs directly. Each setUp
 * rebuilds the database, so every test sees the same seed data. That data holds invoices 1/2009
 * and 2/2009, client 2 owning number 2, and invoice 1 having one line "Horas de limpieza" for
 * client 1. Tests that save, copy or delete invoices then assert on counts and numbers derived
 * from that seed.
 */
package es.cybera.software.daos;

import es.cybera.software.ApplicationManager;
import es.cybera.software.beans.Factura;
import es.cybera.software.beans.FacturaId;
import es.cybera.software.beans.FacturaSearch;
import es.cybera.software.beans.LineaFactura;
import es.cybera.software.beans.LineaFacturaId;
import es.cybera.software.services.FacturaService;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import junit.framework.TestCase;

import org.hibernate.ObjectNotFoundException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * <code>FacturaDAOTest</code> class.
 * 
 * Pruebas de las facturas, a través de <code>FacturaService</code>.
 */
public class FacturaDAOTest extends TestCase {

    /** Servicio de facturas */
    FacturaService service;

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        // Un contexto nuevo crea de nuevo el esquema y carga import.sql
        new ClassPathXmlApplicationContext("applicationContext.xml").close();
        // The service comes from the application manager, not from the context that was just
        // closed.
        this.service = ApplicationManager.getManager().getFacturaService();
    }

    public void testGetFacturaById() {
        Factura factura = service.getFacturaById(new FacturaId(new Integer(1), new Integer(2009)));
        assertEquals(new Integer(1), factura.getCliente().getIdentificador());
        assertEquals(1, factura.getLineaFacturas().size());
        try {
            // A missing invoice is expected to raise ObjectNotFoundException rather than return
            // null. The exception carries the requested id, which is checked by value through
            // FacturaId.equals.
            service.getFacturaById(new FacturaId(new Integer(9), new Integer(2009)));
            fail("La factura 9/2009 no existe");
        } catch (ObjectNotFoundException e) {
            assertEquals(new FacturaId(new Integer(9), new Integer(2009)), e.getIdentifier());
        }
    }

    public void testSaveFactura() {
        Factura factura = new Factura(new FacturaId(new Integer(3), new Integer(2009)));
        factura.setCliente(ApplicationManager.getManager().getClienteDAO().findById(new Integer(2)));
        for (int i = 1; i <= 2; i++) {
            LineaFactura linea = new LineaFactura();
            linea.setId(new LineaFacturaId(new Integer(i), new Integer(3), new Integer(2009)));
            linea.setDescripcion("Línea " + i);
            factura.getLineaFacturas().add(linea);
        }
        service.saveFactura(factura);

        // The two seeded invoices plus the new one make 3.
        assertEquals(3, service.findAll().size());
        Factura guardada = service.getFacturaById(factura.getId());
        assertEquals(new Integer(2), guardada.getCliente().getIdentificador());
        assertEquals(2, guardada.getLineaFacturas().size());
        // The next number is one past the highest in that year. With 3 saved, 2009 gives 4, and a
        // year with no invoices gives 1.
        assertEquals(new Integer(4), service.getNextIdFactura(2009));
        assertEquals(new Integer(1), service.getNextIdFactura(1999));
    }

    public void testSearch() {
        // Empty criteria add no restriction, so both seeded invoices match. numCliente "2" matches
        // only invoice 2.
        assertEquals(2, search("", "", "").size());
        assertEquals(1, search("2", "", "").size());
        assertEquals(2, search("", "2009", "").size());
        List lista = search("", "", "2");
        assertEquals(1, lista.size());
        assertEquals(new Integer(2), ((Factura) lista.get(0)).getId().getNumero());
    }

    private List search(String numero, String anyo, String numCliente) {
        FacturaSearch search = new FacturaSearch();
        search.setNumero(numero);
        search.setAnyo(anyo);
        search.setNumCliente(numCliente);
        return service.search(search);
    }

    public void testCopyFacturaById() {
        FacturaId original = new FacturaId(new Integer(1), new Integer(2009));
        Factura copia = service.copyFacturaById(original);
        // Copying must leave the source id untouched.
        assertEquals(new FacturaId(new Integer(1), new Integer(2009)), original);

        int anyo = Calendar.getInstance().get(Calendar.YEAR);
        // The copy is expected to get number 1 in the current calendar year and to keep the
        // source's single line and client.
        assertEquals(new FacturaId(new Integer(1), new Integer(anyo)), copia.getId());
        Factura guardada = service.getFacturaById(copia.getId());
        assertEquals(1, guardada.getLineaFacturas().size());
        LineaFactura linea = (LineaFactura) guardada.getLineaFacturas().get(0);
        assertEquals("Horas de limpieza", linea.getDescripcion());
        assertEquals(new Integer(1), guardada.getCliente().getIdentificador());
        // The source still has its line afterwards, so copying duplicates lines rather than moving
        // them.
        assertEquals(1, service.getFacturaById(original).getLineaFacturas().size());
    }

    public void testDeleteListaFacturas() {
        FacturaId id = new FacturaId(new Integer(1), new Integer(2009));
        assertTrue(service.deleteListaFacturas(Collections.singletonList(service.getFacturaById(id))));
        assertEquals(1, service.findAll().size());
        assertNull(ApplicationManager.getManager().getLineaFacturaDAO().findById(
                new LineaFacturaId(new Integer(1), new Integer(1), new Integer(2009))));
    }
}
