package es.cybera.software.utils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Properties;
import java.util.StringTokenizer;

import org.springframework.util.StringUtils;

/**
 * Clase de utilidades para acceder a los recursos configurables de la
 * aplicación. Se basa en un fichero de propiedades que se carga desde el
 * classpath.
 */
public class ResourceUtils {

	private static final String DEFAULT_CONFIG_FILENAME = "resources.properties";

	/**
	 * Constante para la propiedad que indica el nombre de usuario de la
	 * aplicación.
	 */
	public static final String APP_USER = "app.user";
	
	/**
	 * Constante para la propiedad que indica el locale que se utilizará para la
	 * aplicación, por ejemplo es_ES o es_VE.
	 */
	public static final String APP_LOCALE = "app.locale";
	
	/**
	 * Constante para una propiedad que indica un valor para el alto de todos
	 * los botones de forma general.
	 */
	public static final String BUTTON_HEIGHT = "button.height";
	
	/**
	 * Constante para una propiedad que indica un valor para el alto de todos
	 * los campos de texto de la aplicación.
	 */
	public static final String TEXT_HEIGHT = "text.height";
	
	/**
	 * Constante para una propiedad que indica el color de fondo de un campo
	 * que debe ser rellenado.
	 */
	public static final String WIDGET_REQUIRED_BACKGROUND = "widget.required.background";
	
	public static final String WIDGET_XXL_WIDTH = "widget.xxl.width";
	public static final String WIDGET_XL_WIDTH = "widget.xl.width";
	public static final String WIDGET_LARGE_WIDTH = "widget.large.width";
	public static final String WIDGET_MEDIUM_WIDTH = "widget.medium.width";
	public static final String WIDGET_SHORT_WIDTH = "widget.short.width";
	
	/**
	 * Define la localización y el nombre del logotipo de la aplicación
	 */
	public static final String IMAGE_LOGO = "image.logo";
	/**
	 * Define la localización y el nombre del icono general de la aplicación
	 */
	public static final String IMAGE_APP_ICON = "image.app.icon";
	
	/**
	 * Numero de años anteriores desde el actual, contando el mismo, que se permiten 
	 * introducir en campos referentes a un año determinado.
	 */
	public static final String YEAR_RANGE = "year.range";
	
	/**
	 * Utilizada para el modo de desarrollo.
	 */
	public static final String DEVELOP_MODE = "develop.mode";
	

	/**
	 * Condiciona el número de registros que se pedirá de una sola vez.
	 */
	public static final String AWARD_RANGE = "award.range";
	
	/**
	 * Definición del valor que nos cambia de año
	 */
	public static final String MONTH_CHANGE = "month.change";

	/**
	 * Valores de las constantes para definicion de columnas     
	 */
	public static final String DESC_LINEAFACTURA = "lineafactura.descripcion";
	public static final String IVA_LINEAFACTURA = "lineafactura.iva";
	public static final String CANT_LINEAFACTURA = "lineafactura.cantidad";
	public static final String PRECIO_LINEAFACTURA = "lineafactura.precio";
	
	/**
	 * Valor del IRPF
	 */
	public static final String IRPF_FACTURA = "factura.irpf";
	
	private static String configFileName = DEFAULT_CONFIG_FILENAME;
	
	// Instancia para las propiedades
	private static Properties props = null;
	
	static {
		// Static fields initialise in source order, so configFileName and props must stay declared
		// above this block; a "props = null" placed after it would wipe the loaded values. A
		// missing file makes class loading fail with ExceptionInInitializerError.
		getProperties(); // por defecto basado en DEFAULT_CONFIG_FILENAME
	}
	
	// No permitiremos la creación de instancias de la clase
	private ResourceUtils() {
	}
	
	/**
	 * Obtiene las propiedades del fichero de configuración de recursos
	 * (por defecto resources.properties).
	 * 
	 * Para que un usuario use su fichero de recursos concreto,
	 * hay que llamar a setConfigFileName().
	 */
	public static Properties getProperties() {
		// The file is looked up through the current thread's context class loader, which need not
		// be the loader of this class.
		ClassLoader classLoader = Thread.currentThread().getContextClassLoader();
		try {
			InputStream is = classLoader.getResourceAsStream(configFileName);
			// getResourceAsStream gives null rather than throwing when the file is absent, so it
			// is turned into an IOException to share the same failure path.
			if (is == null) {
				throw new FileNotFoundException(configFileName);
			}
			// Each call builds a fresh Properties and replaces the shared one, so earlier changes
			// made on a returned instance are lost.
			props = new Properties();
			props.load(is);
			is.close();
		} 
		catch (IOException e) {
		    // nadie va a poder hacer nada por recuperar esto
		    throw new RuntimeException(e);
		}
		// The shared instance itself is returned, so changes the caller makes to it are seen by
		// getString and the other getters.
		return props;
	}
	
	/** 
	 * Retorna el nombre del archivo de configuración actual 
	 */ 
	public static String getConfigFileName() { 
		return configFileName; 
	} 

	/** 
	 * Permite indicar que se utilice un archivo de configuración 
	 * en particular. El parámetro <var>nuevoConfigFileName</var> debe ser 
	 * la ruta al archivo en cuestión a partir del <em>classpath</em>.
	 * Las propiedades se vuelven a cargar de inmediato.
	 */ 
	public static void setConfigFileName(String nuevoConfigFileName) { 
		// The name is stored before reloading, so if the new file is missing, getConfigFileName
		// reports the new name while props still holds the old values.
		configFileName = nuevoConfigFileName; 
		getProperties();
	}
	
	/**
	 * Devuelve el valor en forma de String de la propiedad solicitada.
	 * 
	 * @param propertyName nombre de la propiedad solicitada
	 * @return valor de la propiedad, o null si no existe la propiedad.
	 */
	public static String getString(String propertyName) {
		// props is never null here, because the static block either loads it or fails class
		// initialisation.
		return props.getProperty(propertyName);
	}
	
	/**
	 * Devuelve el valor en forma de int de la propiedad solicitada.
	 * Si no está definido o es una cadena vacía, se producirá un error de formato de número,
	 * ya que la cadena no se parseará correctamente.
	 * 
	 * @param propertyName nombre de la propiedad solicitada
	 * @return valor de la propiedad
	 */
	public static int getInt(String propertyName) {
		// Properties.load keeps trailing spaces in a value, so "20 " in the file makes parseInt
		// throw.
		return Integer.parseInt(getString(propertyName));
	}
	
	/**
	 * Devuelve el valor en forma de boolean de la propiedad solicitada.
	 * Solo es cierto si el valor es "true" (sin distinguir mayúsculas); en cualquier
	 * otro caso, incluido que no esté definido, es false.
	 * 
	 * @param propertyName nombre de la propiedad solicitada
	 * @return valor de la propiedad
	 */
	public static boolean getBoolean(String propertyName) {
		return Boolean.parseBoolean(getString(propertyName));
	}
	
	/**
	 * Devuelve una definición de color, formada por los tres campos red, green, blue, 
	 * correspondientes a las componentes de dicho color.
	 * 
	 * @param propertyName nombre de la propiedad solicitada
	 * @return valor de la propiedad
	 */
	public static ColorDefinition getColorDefinition(String propertyName) {
		// se obtiene la cadena de propiedades, con los tres valores, y
		// se tokeniza para crear los nuevos valores
		String str = getString(propertyName);
		ColorDefinition colorDefinition = new ColorDefinition();
		List tokens = new ArrayList();
		// A missing property gives null and the tokenizer throws NullPointerException. Empty
		// pieces are skipped, so "255,,0" yields only two tokens.
		StringTokenizer st = new StringTokenizer(str, ",");
		while (st.hasMoreTokens()) {
			tokens.add(st.nextToken().trim());
		}
		// "255, 128, 0" sets red 255, green 128, blue 0. With any other token count the setters
		// are never called.
		if (tokens.size() == 3) {
			colorDefinition.setRed(Integer.parseInt((String) tokens.get(0)));
			colorDefinition.setGreen(Integer.parseInt((String) tokens.get(1)));
			colorDefinition.setBlue(Integer.parseInt((String) tokens.get(2)));
		}
		return colorDefinition;
	}

	/**
	 * Obtiene una referencia a un locale a partir de un nombre de propiedad que
	 * hace referencia a otro String en el que se almacena la cadena del locale.
	 * 
	 * De esta suerte, en el fichero de propiedades, la declaración
	 * <pre>
     *     ...
     *     app.locale=es_VE
     *     ...
     * </pre>
     * Se resolverá como parsear la cadena "es_VE"
     * 
	 * @param propertyName Nombre de la propiedad de que el que se debe extraer el String que 
	 * contiene la información para generar el locale correspondiente
	 * 
	 * @return Locale generado a partir de la cadena que está con ese nombre de propiedad
	 */
	public static Locale getLocale(String propertyName) {
		String loc = getString(propertyName);
		return StringUtils.parseLocaleString(loc);
	}
}
