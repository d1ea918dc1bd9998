/*
 * Keeps a context's attributes in one Hashtable keyed by name, and each method passes straight
 * through to that table, so setting an existing key replaces its value.
 */
package es.cybera.software;

import java.util.Enumeration;
import java.util.Hashtable;

/**
 * <p>
 * Implementación del contexto que guarda sus atributos en una Hashtable.
 * </p>
 */
public class ContextImpl implements Context {

	private static final long serialVersionUID = 1L;

	private Hashtable attributes = new Hashtable();

	/**
	 * Hashtable rejects nulls, so a null key or attribute makes put throw NullPointerException.
	 */
	public void setAttribute(String key, Object attribute) {
		attributes.put(key, attribute);
	}

	public Object getAttribute(String key) {
		return attributes.get(key);
	}

	public void clear() {
		attributes.clear();
	}

	public Enumeration getAttributeNames() {
		return attributes.keys();
	}

	public void removeAttribute(String key) {
		attributes.remove(key);
	}
}
