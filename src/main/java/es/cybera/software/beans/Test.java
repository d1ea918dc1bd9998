/*
 * Gets the client DAO through the Spring-backed application manager and prints the result of
 * looking up client id 1.
 */
package es.cybera.software.beans;

import es.cybera.software.ApplicationManager;
import es.cybera.software.daos.ClienteDAO;

public class Test {
	public static void main(String[] args) {
		ClienteDAO dao = ApplicationManager.getManager().getClienteDAO();
		System.out.println(dao.findById(new Integer(1)));
	}
}
