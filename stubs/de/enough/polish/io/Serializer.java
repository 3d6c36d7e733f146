// Stand-in for J2ME Polish (not served by any registry): writes and reads the values its callers
// hand it (a String, or null).
package de.enough.polish.io;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class Serializer {

	private Serializer() {
	}

	public static void serialize(Object value, DataOutputStream out) throws IOException {
		if (value != null && !(value instanceof String))
			throw new IOException("cannot serialize " + value.getClass().getName());
		out.writeBoolean(value != null);
		if (value != null)
			out.writeUTF((String) value);
	}

	public static Object deserialize(DataInputStream in) throws IOException {
		return in.readBoolean() ? in.readUTF() : null;
	}
}
