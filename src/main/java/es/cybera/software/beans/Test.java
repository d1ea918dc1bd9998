package es.cybera.software.beans;

import es.cybera.software.daos.ClienteDAO;

public class Test {
	public static void main(String[] args) {
		ClienteDAO dao = new ClienteDAO();
		System.out.println(dao.findById(new Integer(1)));
	}
}
