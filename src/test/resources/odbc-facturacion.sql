-- Tabla Linea_Factura de la antigua fuente ODBC FACTURACION, con las columnas
-- en el orden en que las lee LineaFacturaDAOTest.testPopulateFromODBC
CREATE TABLE Linea_Factura (NumeroLinea INT, NumeroFactura INT, Cantidad DOUBLE, Descripcion VARCHAR(255), Precio DOUBLE, IVA DOUBLE, Any_Factura INT);
INSERT INTO Linea_Factura VALUES (2, 1, 3, 'Productos de limpieza', 25.5, 16, 2009);
INSERT INTO Linea_Factura VALUES (1, 2, 40, 'Horas de obra', 18, 16, 2009);
