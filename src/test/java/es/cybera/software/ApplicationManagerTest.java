/*
 * Exercises the manager's bean validation and its attribute context. validate is expected to
 * return an empty list when every rule holds and one message per broken rule otherwise.
 * constructValidationString is expected to prefix each message with "- " and join them with
 * newlines. testContext clears the context before each check, so attributes set elsewhere cannot
 * change the results.
 */
package es.cybera.software;

import es.cybera.software.beans.Cliente;
import es.cybera.software.beans.FacturaSearch;
import es.cybera.software.validator.ListValidator;

import java.util.Collections;
import java.util.List;

import junit.framework.TestCase;

import org.apache.commons.validator.Field;

/**
 * <code>ApplicationManagerTest</code> class.
 * 
 * Pruebas de la validación y del contexto de la aplicación.
 */
public class ApplicationManagerTest extends TestCase {

    ApplicationManager manager = ApplicationManager.getManager();

    public void testValidateCliente() {
        Cliente cliente = new Cliente();
        cliente.setNombre("Cliente Ejemplo");
        cliente.setCif("1111111H");
        assertTrue(manager.validate(cliente).isEmpty());

        cliente.setNombre("");
        List msgs = manager.validate(cliente);
        assertEquals(Collections.singletonList("El nombre no puede estar vacío"), msgs);
        assertEquals("- El nombre no puede estar vacío", manager.constructValidationString(msgs));

        cliente.setCif("");
        msgs = manager.validate(cliente);
        assertEquals(2, msgs.size());
        assertTrue(msgs.contains("El CIF no puede estar vacío"));
        String texto = manager.constructValidationString(msgs);
        // The order of the two messages is not asserted, so the expected text is built from the
        // list itself. Two messages a and b give "- a\n- b", with no trailing newline.
        assertEquals("- " + msgs.get(0) + "\n- " + msgs.get(1), texto);

        Field field = new Field();
        field.setProperty("cif");
        // A fresh Cliente has no cif set, and validateIsEmpty is expected to return false for it.
        assertFalse(ListValidator.validateIsEmpty(new Cliente(), field));
    }

    public void testValidateFacturaSearch() {
        FacturaSearch search = new FacturaSearch();
        // The year 1800 yields one message and 2009 none. The non-numeric "dos mil" also yields
        // none.
        search.setAnyo("1800");
        assertEquals(1, manager.validate(search).size());
        search.setAnyo("2009");
        assertTrue(manager.validate(search).isEmpty());
        search.setAnyo("dos mil");
        assertTrue(manager.validate(search).isEmpty());
    }

    public void testContext() {
        Context context = manager.getContext();
        context.clear();
        context.setAttribute("usuario", "admin");
        assertEquals("admin", context.getAttribute("usuario"));
        // Right after clear() only one attribute exists, so it must be the first name enumerated.
        assertEquals("usuario", context.getAttributeNames().nextElement());
        context.removeAttribute("usuario");
        assertNull(context.getAttribute("usuario"));

        context.setAttribute("a", "1");
        context.setAttribute("b", "2");
        context.clear();
        assertFalse(context.getAttributeNames().hasMoreElements());
    }
}
