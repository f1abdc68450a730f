// Stand-in for the Minueto library's MinuetoImageFile, written for this project over Java AWT.
package org.minueto.image;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;

import org.minueto.MinuetoFileException;
import org.minueto.MinuetoOptions;

/**
 * An image read from a PNG, JPG or GIF file; where no such file exists, the same path is looked up
 * on the class path.
 */
public class MinuetoImageFile extends MinuetoImage {

	public MinuetoImageFile(String fileName) throws MinuetoFileException {
		super(read(fileName));
	}

	private static BufferedImage read(String fileName) throws MinuetoFileException {
		BufferedImage read = null;
		try {
			File file = new File(fileName);
			if (file.isFile()) {
				read = ImageIO.read(file);
			} else {
				InputStream in = MinuetoImageFile.class.getClassLoader()
						.getResourceAsStream(fileName);
				if (in != null) {
					try (in) {
						read = ImageIO.read(in);
					}
				}
			}
		} catch (IOException e) {
			throw new MinuetoFileException(fileName + ": " + e.getMessage());
		}
		if (read == null)
			throw new MinuetoFileException("Cannot read image " + fileName);
		int type = MinuetoOptions.isAlphaEnabled() ? BufferedImage.TYPE_INT_ARGB : BufferedImage.TYPE_INT_RGB;
		BufferedImage converted = new BufferedImage(read.getWidth(), read.getHeight(), type);
		Graphics2D g = converted.createGraphics();
		g.drawImage(read, 0, 0, null);
		g.dispose();
		return converted;
	}
}
