package net.sf.galbenia.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStream;

import net.sf.galbenia.exeption.CoreRuntimeException;

// Permite cargar archivos ya sea desde un classloader
// o directamente.
public abstract class FileLoader {

	/**
	 * Tries the context classloader first, then the filesystem path. Throws CoreRuntimeException
	 * carrying only the message when neither finds it.
	 */
	public static InputStream loadFile(String fileName) {
		InputStream is=null;	
		// Primero lo busco en el classloader del thread
		is = loadFile(fileName, Thread.currentThread().getContextClassLoader());		
		if (is==null) {
			//intento desde el direcorio
			try {
				is = new FileInputStream(fileName);
			} catch (FileNotFoundException fnfe) {
				throw new CoreRuntimeException(fnfe.getMessage());			
			}
		}
		return is;
	}

	/**
	 * Returns null when cl has no such resource.
	 */
	public static InputStream loadFile(String fileName, ClassLoader cl)  {
		return cl.getResourceAsStream(fileName);
	}
}
