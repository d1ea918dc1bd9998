/*
 * Checks the typed getters against the default properties file. It also checks that switching the
 * file changes what lookups return, and restores the default file afterwards.
 */
package es.cybera.software.utils;

import java.util.Locale;

import junit.framework.TestCase;

/**
 * <code>ResourceUtilsTest</code> class.
 * 
 */
public class ResourceUtilsTest extends TestCase {

    public void testGetters() {
        assertEquals("facturacion", ResourceUtils.getString(ResourceUtils.APP_USER));
        assertEquals(5, ResourceUtils.getInt(ResourceUtils.YEAR_RANGE));
        assertFalse(ResourceUtils.getBoolean(ResourceUtils.DEVELOP_MODE));
        assertEquals(new Locale("es", "ES"), ResourceUtils.getLocale(ResourceUtils.APP_LOCALE));
        // The colour property is read into components red 255, green 255 and blue 200.
        ColorDefinition color = ResourceUtils.getColorDefinition(ResourceUtils.WIDGET_REQUIRED_BACKGROUND);
        assertEquals(255, color.getRed());
        assertEquals(255, color.getGreen());
        assertEquals(200, color.getBlue());
    }

    public void testSetConfigFileName() {
        try {
            // After the switch, keys resolve in the other file and the missing app user gives
            // null. The finally block restores resources.properties so that later lookups, and
            // other tests, see the normal values.
            ResourceUtils.setConfigFileName("log4j.properties");
            assertNotNull(ResourceUtils.getString("log4j.rootLogger"));
            assertNull(ResourceUtils.getString(ResourceUtils.APP_USER));
        } finally {
            ResourceUtils.setConfigFileName("resources.properties");
        }
        assertEquals("facturacion", ResourceUtils.getString(ResourceUtils.APP_USER));
    }
}
