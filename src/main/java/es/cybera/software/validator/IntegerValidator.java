package es.cybera.software.validator;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.GenericValidator;
import org.apache.commons.validator.util.ValidatorUtils;
import org.apache.log4j.Logger;

/**
 * Funciones para realizar validaciones de enteros de nuestra aplicación. Es preciso
 * definir una nueva función en la clase, definir dentro de la función la lógica
 * de la validación, y referenciar en validation.xml de modo adecuado para que 
 * se sepa qué función lanzar y qué propiedades asignar en caso de que el
 * resultado sea false.
 */
public class IntegerValidator {

    // Obtenemos el logger de la clase
    private static Logger log = Logger.getLogger(IntegerValidator.class.getName());
    /**
     * Both flags are read once at class load, so changing the log level later does not alter what
     * this class logs.
     */
    private static boolean DEBUG = log.isDebugEnabled();
    private static boolean INFO  = log.isInfoEnabled();
    
    /**
     * Valores que necesitamos para poder definir el rango al utilizar la validación del
     * dato dentro de un rango.
     */
    public static final String MINVALUE = "minvalue";
    public static final String MAXVALUE = "maxvalue";
    
    /**
     * Cadena que hay que asignar como propiedad para crear la referencia de un valor con el que
     * se debe comparar en la validación del validation.xml
     */
    public static final String OTHER = "other";
    
	/**
	 * Método bean que valida rangos de números enteros definidos en el fichero
	 * validation.xml y que se utilizan en las funciones de este fichero para
	 * validar un rango determinado.
	 * 
	 * NOTA: si el valor no es un entero, se devuelve true.
	 * 
	 * @param bean bean sobre el que obtener los datos de validación
	 * @param field propiedad que se valida
	 * @return operación correcta
	 */
	public static boolean validateIntRange(Object bean, Field field) {
		boolean result = false;
		String value = ValidatorUtils.getValueAsString(bean, field.getProperty());
		if (GenericValidator.isInt(value)) {
			int iValue = Integer.parseInt(value);
			// Both minvalue and maxvalue must be set as integer vars for the field in
			// validation.xml; otherwise parseInt throws.
			int minvalue = Integer.parseInt(field.getVarValue(MINVALUE));
			int maxvalue = Integer.parseInt(field.getVarValue(MAXVALUE));

			org.apache.commons.validator.routines.IntegerValidator ivalidator = org.apache.commons.validator.routines.IntegerValidator.getInstance();
			// Both bounds are inclusive: with min 1 and max 10, both 1 and 10 pass.
			result = ivalidator.isInRange(iValue, minvalue, maxvalue);
		}
		else {
			// Anything that is not an integer passes, so presence has to be checked by a separate
			// rule.
			result = true;
		}
 		return result;
	}

	/**
	 * Método bean que valida un entero menor o igual que otro. Los enteros se obtienen del bean,
	 * y el entero con el que comparar está guardado también en el bean en forma de propiedad,
	 * cuyo nombre se indica en la variable "other" del validation. Si alguno de los valores no
	 * es un entero, no realiza la comparación y devuelve true.
	 * 
	 * @param bean bean sobre el que obtener los datos de validación
	 * @param field propiedad que se valida
	 * @return operación correcta
	 */
	public static boolean validateLessThan(Object bean, Field field) {
		boolean result = false;
		String value = ValidatorUtils.getValueAsString(bean, field.getProperty());
		// The "other" var holds the name of a second property of the same bean, not a literal
		// number.
		String otherValue = ValidatorUtils.getValueAsString(bean, field.getVarValue(OTHER));

		if (DEBUG) {
			log.debug("String de prop1: " + value);
			log.debug("String de other: " + otherValue);
		}
		
		if (GenericValidator.isInt(value) && GenericValidator.isInt(otherValue)) {
			int iValue = Integer.parseInt(value);
			int iOtherValue = Integer.parseInt(otherValue);
			if (DEBUG) {
				log.debug("int de prop1: " + iValue);
				log.debug("int de prop2: " + iOtherValue);
			}
			// Equal values pass: 5 against 5 is true, 6 against 5 is false.
			if (iValue <= iOtherValue) {
				result = true;
			}
		}
		else {
			result = true;
		}
 		return result;
	}

}
