package net.sf.galbenia.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

import net.sf.galbenia.exeption.CoreRuntimeException;

public final class ReflectionUtils {

	private ReflectionUtils() {
	}

	/**
	 * Context classloader first, then Class.forName. Throws CoreRuntimeException with the cause
	 * when both miss.
	 */
	public static Class getClass(String className) {
		try {
			// Intenta obtenerla del classloader del thread
			return Thread.currentThread().getContextClassLoader().loadClass(className);
		} catch (ClassNotFoundException cnfe) {
			try {
				// si falla intenta obtenerla del basico
				return Class.forName(className);
			} catch (ClassNotFoundException cnfe2) {
				throw new CoreRuntimeException("No existe la clase "+cnfe2.getMessage(), cnfe2); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Retorna una instancia de un objeto. Ejecuta el contructor vacio que debe tener.
	 */
	public static Object newInstance(String className) {
		Class oClass = getClass(className);
		try {
			// Needs an accessible no-arg constructor. Any failure becomes a CoreRuntimeException
			// holding only the message.
			return oClass.newInstance();
		} catch (Exception ex) {
			throw new CoreRuntimeException(ex.getMessage());
		}
	}

	/**
	 * Retorna una instancia de un objeto.
	 * Ejecuta el constructor cuyos tipos son los del array constructorParams.
	 */
	public static Object newInstance(String className,Object[] constructorParams) {
		// Llena el array de tipos con el tipo de cada parametro.
		Class[] argsTypes = new Class[constructorParams.length];
		for (int i=0;i<constructorParams.length;i++) {
			// Types come from the runtime class of each argument. A constructor declared with a
			// supertype or a primitive (int for an Integer) is not found, and arguments must not
			// be null.
			argsTypes[i] = constructorParams[i].getClass();
		}
		return newInstance(className,constructorParams,argsTypes);
	}

	/**
	 * Retorna una instancia de un objeto.
	 * Ejecuta el constructor cuyos parametros son los del array constructorParams.
	 * El mapeo entre los parametros y los tipos se da por la posicion del array, por
	 * ej. el tipo correspondiente a un objecto en la posicion 4 del array constructorPrams
	 * se encuentra en la posicion 4 del array typeParams.
	 */
	public static Object newInstance(String className,Object[] constructorParams,Class[] typeParams) {
		
		Class oClass = getClass(className);
		try {
			// Only public constructors whose parameter types match exactly.
			Constructor constructor = oClass.getConstructor(typeParams);
			return constructor.newInstance(constructorParams);
		} catch (Exception ex) {
			throw new CoreRuntimeException(ex.getMessage());
		}
	}

	public static Object executeMethod(Object obj,
									   String methodName,
									   Object[] args,
									   Class[] parameterTypes) {
		try {
			// Public methods only, inherited ones included. Any failure becomes a
			// CoreRuntimeException with just the message.
			Method method = obj.getClass().getMethod(methodName,parameterTypes);
			 return method.invoke(obj,args);
		} catch (Exception ex) {
			throw new CoreRuntimeException(ex.getMessage());
		}
	}
}
