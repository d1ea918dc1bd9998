/*
 * Tests the amortization service, which is built here directly from the manager. setUp rebuilds
 * the database and then saves amortization 1/2009 with identifier 7 and two lines, so each test
 * starts from exactly one amortization. The tests check lookup, next number, copying into the
 * current year, and deletion of amortizations together with their lines.
 */
package es.cybera.software.services;

import es.cybera.software.ApplicationManager;
import es.cybera.software.beans.Amortizacion;
import es.cybera.software.beans.AmortizacionId;
import es.cybera.software.beans.LineaAmortizacion;
import es.cybera.software.beans.LineaAmortizacionId;

import java.util.Calendar;

import junit.framework.TestCase;

import org.hibernate.ObjectNotFoundException;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * <code>AmortizacionServiceTest</code> class.
 * 
 */
public class AmortizacionServiceTest extends TestCase {

    /** Servicio de amortizaciones */
    AmortizacionService service;

    /** Amortización 1/2009, con dos líneas, guardada en setUp */
    Amortizacion amortizacion;

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        // Un contexto nuevo crea de nuevo el esquema y carga import.sql
        new ClassPathXmlApplicationContext("applicationContext.xml").close();
        this.service = new AmortizacionService(ApplicationManager.getManager());
        // The second constructor argument is what getIdentificador later returns, checked as 7.
        amortizacion = new Amortizacion(new AmortizacionId(new Integer(1), new Integer(2009)), 7);
        for (int i = 1; i <= 2; i++) {
            LineaAmortizacion linea = new LineaAmortizacion();
            // Each line's id repeats the parent's number 1 and year 2009, with line numbers 1 and
            // 2. Each line is linked to the parent and also added to the parent's collection.
            linea.setId(new LineaAmortizacionId(i, 1, 2009));
            linea.setAmortizacion(amortizacion);
            amortizacion.getLineaamortizacions().add(linea);
        }
        service.saveAmortizacion(amortizacion);
    }

    public void testGetAmortizacionById() {
        Amortizacion guardada = service.getAmortizacionById(amortizacion.getId());
        assertEquals(7, guardada.getIdentificador());
        assertEquals(2, guardada.getLineaamortizacions().size());
        assertEquals(1, service.findAll().size());
        // One amortization numbered 1 in 2009 makes the next number for 2009 equal to 2.
        assertEquals(new Integer(2), service.getNextIdAmortizacion(2009));
        try {
            service.getAmortizacionById(new AmortizacionId(new Integer(5), new Integer(2009)));
            fail("La amortización 5/2009 no existe");
        } catch (ObjectNotFoundException e) {
            // A missing id raises ObjectNotFoundException whose entity name is expected to be
            // Amortizacion.class.toString(), that is, "class " followed by the class name.
            assertEquals(Amortizacion.class.toString(), e.getEntityName());
        }
    }

    public void testCopyAmortizacionById() {
        Amortizacion copia = service.copyAmortizacionById(amortizacion.getId());
        // Copying must leave the source id unchanged.
        assertEquals(new AmortizacionId(new Integer(1), new Integer(2009)), amortizacion.getId());

        int anyo = Calendar.getInstance().get(Calendar.YEAR);
        assertEquals(new AmortizacionId(new Integer(1), new Integer(anyo)), copia.getId());
        assertEquals(2, service.getAmortizacionById(copia.getId()).getLineaamortizacions().size());
        // Source and copy each keep two lines, so the lines are duplicated, not moved.
        assertEquals(2, service.getAmortizacionById(amortizacion.getId()).getLineaamortizacions().size());
    }

    public void testDeleteListaFacturas() {
        assertTrue(service.deleteListaFacturas(service.findAll()));
        assertTrue(service.findAll().isEmpty());
        // Lines are looked up through the in-memory object from setUp, which still holds id 1/2009
        // after the rows are gone.
        assertTrue(ApplicationManager.getManager().getLineaAmortizacionDAO().findByAmortizacion(amortizacion).isEmpty());
    }
}
