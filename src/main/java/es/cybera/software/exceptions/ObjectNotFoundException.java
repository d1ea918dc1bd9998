package es.cybera.software.exceptions;

/**
 * <code>ObjectNotFoundException</code> class.
 * 
 */
public class ObjectNotFoundException extends Exception {

    /** Versión de la clase para Serializable */
    private static final long serialVersionUID = 1L;

    /**
     * Constructor.
     * 
     * @param message Mensaje a mostrar por la excepción.
     */
    public ObjectNotFoundException(String message){
        // Message passed unchanged to Exception. The services throw Hibernate's class of this name
        // instead.
        super(message);
    }
}
