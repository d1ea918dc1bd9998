package es.cybera.software.validator;

import org.apache.commons.validator.Field;
import org.apache.commons.validator.util.ValidatorUtils;

/**
 * Esta clase tiene como misión hacer las validaciones que necesitemos hacer, en listas.
 */
public class ListValidator {

	/**
	 * Misión: Lanzar la validación que dice que el campo no puede ser vacío 
	 * que está seleccionado. El valor de la propiedad que traemos debe existir y ser
	 * distinto de una cadena vacía, en caso contrario, devuelve false. 
	 */
	public static boolean validateIsEmpty(Object bean, Field field) {
		boolean result = false;
		
		String value = ValidatorUtils.getValueAsString(bean, field.getProperty());
		
		// Only null and the exact empty string fail; a string of spaces such as " " counts as
		// filled in.
		result = value != null && !value.equals("");
		
		return result;
	}
}
