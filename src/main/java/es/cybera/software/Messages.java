package es.cybera.software;

import java.util.Iterator;
import java.util.List;

/**
 * <p>
 * Utilidades para componer mensajes de texto.
 * </p>
 */
public class Messages {

	private Messages() {
	}

	/**
	 * <p>
	 * Une los elementos de la lista en una sola cadena, cada uno precedido del
	 * prefijo y separados por el separador.
	 * </p>
	 * 
	 * @param prefix prefijo de cada elemento
	 * @param list elementos a unir
	 * @param separator separador entre elementos
	 * @return la cadena compuesta
	 */
	public static String getStrings(String prefix, List list, String separator) {
		StringBuffer sb = new StringBuffer();
		Iterator it = list.iterator();
		while (it.hasNext()) {
			sb.append(prefix).append(it.next());
			if (it.hasNext()) {
				sb.append(separator);
			}
		}
		return sb.toString();
	}
}
