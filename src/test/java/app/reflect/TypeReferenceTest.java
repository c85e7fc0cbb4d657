/*
 * Checks that an anonymous subclass captures List<String> with raw type List, and equals a
 * TypeReference built from Gson's parameterised type.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;

import com.google.gson.reflect.TypeToken;

import java.util.List;

import org.junit.Test;

public class TypeReferenceTest {
    @Test
    public void capturesListOfStringEqualToOneBuiltFromTheType() {
        TypeReference<List<String>> captured = new TypeReference<List<String>>() {};
        assertEquals(List.class, captured.rawType);
        assertEquals(new TypeReference<List<String>>(TypeToken.getParameterized(List.class, String.class).getType()), captured);
    }
}
