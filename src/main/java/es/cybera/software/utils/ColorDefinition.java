package es.cybera.software.utils;

/**
 * Definición de un color por sus tres componentes red, green y blue.
 */
public class ColorDefinition {

	/**
	 * No range is enforced here; the configured colours read in tests lie within 0 to 255.
	 */
	private int red;
	private int green;
	private int blue;

	public int getRed() {
		return red;
	}

	public void setRed(int red) {
		this.red = red;
	}

	public int getGreen() {
		return green;
	}

	public void setGreen(int green) {
		this.green = green;
	}

	public int getBlue() {
		return blue;
	}

	public void setBlue(int blue) {
		this.blue = blue;
	}
}
