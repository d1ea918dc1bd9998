/*
 * Runs DAO tests against whatever database the Spring context in applicationContext.xml points at,
 * with no mocks. setUp builds that context and takes the line-of-invoice DAO and the invoice DAO
 * from it. The tests look up one line by its composite key, store a sample line, recompute every
 * invoice's VAT and total from its lines and check invoice 1 of 2009, and copy rows from an ODBC
 * source into the line DAO.
 */
package es.cybera.software.daos;

import es.cybera.software.beans.Factura;
import es.cybera.software.beans.FacturaId;
import es.cybera.software.beans.LineaFactura;
import es.cybera.software.beans.LineaFacturaId;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Properties;

import junit.framework.TestCase;

import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.context.support.ClassPathXmlApplicationContext;

/**
 * <code>LineaFacturaDAOTest</code> class.
 * 
 */
public class LineaFacturaDAOTest extends TestCase{
    /** Logger de la clase */
    public static Logger log = Logger.getLogger(LineaFacturaDAOTest.class);

    /** DAO de linea de factura */
    LineaFacturaDAO dao;
    /** DAO de factura */
    FacturaDAO daoFactura;

    /** Contexto de la aplicación */
    ApplicationContext contexto;
    

    /* (non-Javadoc)
     * @see junit.framework.TestCase#setUp()
     */
    protected void setUp() throws Exception {
        super.setUp();
        // JUnit 3 calls setUp before every test method, so each test gets a freshly built context
        // and new DAO references.
        this.contexto = new ClassPathXmlApplicationContext("applicationContext.xml");
        this.dao= (LineaFacturaDAO) contexto.getBean("lineaFacturaDAO");
        this.daoFactura =  (FacturaDAO) contexto.getBean("facturaDAO");
    }

    /**
     * Test method for {@link es.cybera.software.daos.LineaFacturaDAO#findById(es.cybera.software.beans.LineaFacturaId)}.
     */
    public void testFindById() {
        LineaFacturaId idLinea = new LineaFacturaId(new Integer(1),new Integer(1),new Integer(2009));
        LineaFactura lineaFactura  = dao.findById(idLinea);
        if (lineaFactura != null){
            log.debug(lineaFactura.toString());
        }
        assertNotNull(lineaFactura); 
    }
    
    public void testInsert(){
        // The sample line carries the same key that testFindById looks up, and no Factura is set
        // on it.
        dao.attachDirty(getLineaFactura());
    }
    
    public LineaFactura getLineaFactura(){
        LineaFactura aux = new LineaFactura();
        
        LineaFacturaId id = new LineaFacturaId(new Integer(1),new Integer(1),new Integer(2009));
        aux.setId(id);
        aux.setCantidad(new Double(10));
        aux.setDescripcion("Horas de limpieza");
        aux.setIva(new Double(16));
        aux.setPrecio(new Double(12));
        return aux;
    }
    
    public void testRecalculateIvaAndTotal(){
        recalculateIvaAndTotal();
        Factura factura = daoFactura.findById(new FacturaId(new Integer(1), new Integer(2009)));
        // These figures match one line like the sample: 10 × 12 = 120 net, 120 × 16 / 100 = 19.2
        // VAT, and 120 + 19.2 = 139.2 total. The 0.001 delta absorbs double rounding.
        assertEquals(19.2, factura.getTotalIva().doubleValue(), 0.001);
        assertEquals(139.2, factura.getImportefactura().doubleValue(), 0.001);
    }
    
    /**
     * Recalcula el IVA y el importe total de todas las facturas a partir de sus líneas.
     */
    public void recalculateIvaAndTotal(){
        // Every invoice is rewritten, not just the one the test checks.
        List<Factura> listaFacturas = daoFactura.findAll();
         for(Factura factura : listaFacturas){
             double total = 0;
             double iva = 0;
             List<LineaFactura> listaLineas = dao.findByFactura(factura);
             
             for(LineaFactura linea: listaLineas){
                 // A line's net is quantity × price, and its VAT is net × rate / 100, so the rate
                 // is stored as a percentage. Unboxing a null quantity, price or rate throws
                 // NullPointerException.
                 double totalLinea = linea.getCantidad() * linea.getPrecio();
                 double ivaLinea = totalLinea * linea.getIva() / 100;
                 iva += ivaLinea;
                 total += totalLinea + ivaLinea;

                 // The trace goes to standard output only for invoice 1 of 2009, in the form line
                 // number, net;VAT.
                 if (factura.getId().getNumero().equals(new Integer(1)) && factura.getId().getAnyo().equals(new Integer(2009))){
                    System.out.println(linea.getId().getNumerolinea() + "," + totalLinea + ";"+ ivaLinea);
                 }
             }
             factura.setTotalIva(new Double(iva));
             factura.setImportefactura(new Double(total));
            
             // An invoice with no lines is still saved, with VAT and total both set to 0.
             daoFactura.saveOrUpdate(factura);
             if (factura.getId().getNumero().equals(new Integer(1)) && factura.getId().getAnyo().equals(new Integer(2009))){
                 System.out.println(factura.getImportefactura() + "," + factura.getTotalIva());
              }
         }
    }

    /**
     * Carga las líneas de factura desde la fuente ODBC y las persiste.
     */
    public void testPopulateFromODBC(){
        
        String DRIVER = "sun.jdbc.odbc.JdbcOdbcDriver";
        String URL = "jdbc:odbc:FACTURACION";
        try {
          // Loads the JDBC-ODBC bridge driver by name. If that fails, System.exit(1) ends the
          // whole JVM, test runner included.
          Class.forName(DRIVER);
        } catch (Exception e) {
          System.out.println("Driver failed to register.");
          System.out.println(e.getMessage());
          System.exit(1);
        }
        Connection c = null;
      
        try {
            Properties properties = new Properties();
          c = DriverManager.getConnection(URL, properties);          
          
          PreparedStatement ps = c.prepareStatement("SELECT * FROM Linea_Factura");
          
          ResultSet rs = ps.executeQuery();
          LineaFactura linea = null;
          while (rs.next()) {
              linea = new LineaFactura();
              // Columns are read by position 1 to 7, so the source table's column order must
              // match. getInt and getDouble return 0 for SQL NULL.
              Integer NumeroLinea = rs.getInt(1);
              Integer NumeroFactura = rs.getInt(2);
              Double cantidad = rs.getDouble(3);
              String descripcion = rs.getString(4);
              Double precio = rs.getDouble(5);
              Double IVA = rs.getDouble(6);
              Integer any_factura = rs.getInt(7);
              
              //Obtenemos la factura
              Factura fact = daoFactura.findById(new FacturaId(NumeroFactura, any_factura));
              //Seteamos los datos  
              linea.setFactura(fact);
              // The line key reuses the invoice number and year that were used to look up the
              // parent Factura.
              linea.setId(new LineaFacturaId(NumeroLinea,NumeroFactura, any_factura));
              linea.setDescripcion(descripcion);
              linea.setCantidad(cantidad);
              linea.setPrecio(precio);
              linea.setIva(IVA);
              
              //  Persistimos la linea de factura en la bd
              this.dao.persist(linea);
          }

        
        } catch (SQLException sqle) {
          // A SQLException is only printed. The method then returns normally, so JUnit records the
          // test as passed.
          System.out.println("Database processing has failed.");
          System.out.println("Reason: " + sqle.getMessage());
        }


    }
}
