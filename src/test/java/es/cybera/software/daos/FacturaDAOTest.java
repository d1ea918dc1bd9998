package es.cybera.software.daos;

import es.cybera.software.ApplicationManager;
import es.cybera.software.beans.Factura;
import es.cybera.software.beans.FacturaId;
import es.cybera.software.services.FacturaService;

import junit.framework.TestCase;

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
        this.service = ApplicationManager.getManager().getFacturaService();
    }

    public void testGetFacturaById() {
        Factura factura = service.getFacturaById(new FacturaId(new Integer(1), new Integer(2009)));
        assertEquals(new Integer(1), factura.getCliente().getIdentificador());
        assertEquals(1, factura.getLineaFacturas().size());
    }
}
