/*
 * Starts a Spring context from applicationContext.xml on the classpath, fetches the bean named
 * clienteDAO and prints every Cliente its findAll returns, one per line through toString.
 */
package es.cybera.software.test;

import es.cybera.software.beans.Cliente;
import es.cybera.software.daos.ClienteDAO;

import java.util.Iterator;
import java.util.List;

import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

public class TestClass {

	public static void main(String[] args) {

		ApplicationContext context = new ClassPathXmlApplicationContext("applicationContext.xml");
		ClienteDAO clienteDAO = (ClienteDAO) context.getBean("clienteDAO");
		
		List listaClientes = clienteDAO.findAll();
		
		Iterator it = listaClientes.iterator();
		
		while(it.hasNext()){
			// The list is raw, so each element is cast here, and any element that is not a Cliente
			// throws ClassCastException.
			Cliente cliente = (Cliente) it.next();
			System.out.println(cliente.toString());
		}
	}
	
	
	/**
	 * Builds a new active Cliente with fixed example values.
	 */
	private static Cliente getCliente(){
		Cliente cliente = new Cliente();
		cliente.setActivo(new Boolean(true));
		cliente.setCif("1111111H");
		cliente.setCp("46026");
		cliente.setDireccion("Calle Ejemplo ");
		cliente.setFax("960000001");
		cliente.setNombre("Cliente Ejemplo");
		cliente.setPoblacion("Valencia");
		cliente.setProvincia("Valencia");
		cliente.setTelefono("960000002");
		return cliente;
	}
}
