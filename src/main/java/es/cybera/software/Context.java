/*
 * Declares a serializable store of named attributes that callers can set, read, list by name,
 * remove one by one or clear.
 */
package es.cybera.software;

import java.io.Serializable;
import java.util.Enumeration;

/**
 * <p>
 * The context interface
 * </p>
 * 
 * 
 */
public interface Context extends Serializable {
	public void setAttribute(String key, Object attribute);

	public Object getAttribute(String key);

	public void clear();

	public Enumeration getAttributeNames();

	public void removeAttribute(String key);
}
