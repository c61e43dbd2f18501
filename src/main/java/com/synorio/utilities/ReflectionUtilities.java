package com.synorio.utilities;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/** Finds members declared on a class by their readable name, or else by their SRG name. */
public class ReflectionUtilities {
	/** Throws NoSuchFieldException when neither name is declared on cls. */
	public static Field getField(String name, String srgName, Class cls) throws NoSuchFieldException {
		try {
			return cls.getDeclaredField(name);
		} catch(NoSuchFieldException e) {
			return cls.getDeclaredField(srgName);
		}
	}

	/** Throws NoSuchMethodException when neither name is declared on cls with these parameters. */
	public static Method getMethod(String name, String srgName, Class cls, Class... paramTypes) throws NoSuchMethodException {
		try {
			return cls.getDeclaredMethod(name, paramTypes);
		} catch(NoSuchMethodException e) {
			return cls.getDeclaredMethod(srgName, paramTypes);
		}
	}
}
