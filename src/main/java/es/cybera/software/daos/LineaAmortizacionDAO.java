package es.cybera.software.daos;

import es.cybera.software.beans.Amortizacion;

import java.util.Iterator;
import java.util.List;

import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * <code>LineaAmortizacionDAO</code> class.
 * 
 * Acceso a datos de las líneas de amortización.
 * 
 */
public class LineaAmortizacionDAO extends HibernateDaoSupport {

    /**
     * Recupera las líneas de una amortización, ordenadas por número de línea.
     * 
     * @param amortizacion Amortización de la que obtener las líneas.
     * @return List de LineaAmortizacion.
     */
    public List findByAmortizacion(Amortizacion amortizacion) {
        return getHibernateTemplate().find(
                "from LineaAmortizacion where id.numerofactura=? and id.anyofactura=? order by id.numerolinea",
                amortizacion.getId().getNumero(), amortizacion.getId().getAnyo());
    }

    /**
     * Guarda, nuevas o ya existentes, las líneas de la amortización.
     * 
     * @param amortizacion Amortización con sus líneas.
     */
    public void saveLineasFactura(Amortizacion amortizacion) {
        Iterator it = amortizacion.getLineaamortizacions().iterator();
        while (it.hasNext()) {
            getHibernateTemplate().saveOrUpdate(it.next());
        }
    }

    /**
     * Borra todas las líneas de la amortización.
     * 
     * @param amortizacion Amortización cuyas líneas se borran.
     */
    public void deleteFromAmortizacion(Amortizacion amortizacion) {
        getHibernateTemplate().bulkUpdate(
                "delete from LineaAmortizacion where id.numerofactura=? and id.anyofactura=?",
                amortizacion.getId().getNumero(), amortizacion.getId().getAnyo());
    }
}
