/*
 * Checks validateLessThan, which compares the field's property with the property named by the
 * OTHER variable of the same bean.
 */
package es.cybera.software.validator;

import es.cybera.software.beans.FacturaSearch;

import junit.framework.TestCase;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.Var;

/**
 * <code>IntegerValidatorTest</code> class.
 * 
 */
public class IntegerValidatorTest extends TestCase {

    public void testValidateLessThan() {
        Field field = new Field();
        field.setProperty("numero");
        // OTHER names "anyo", so numero is compared with the year 2009. A numero equal to 2009
        // passes, 2010 fails, and an empty numero passes.
        field.addVar(new Var(IntegerValidator.OTHER, "anyo", null));
        FacturaSearch search = new FacturaSearch();
        search.setAnyo("2009");

        search.setNumero("2009");
        assertTrue(IntegerValidator.validateLessThan(search, field));
        search.setNumero("2010");
        assertFalse(IntegerValidator.validateLessThan(search, field));
        search.setNumero("");
        assertTrue(IntegerValidator.validateLessThan(search, field));
    }
}
