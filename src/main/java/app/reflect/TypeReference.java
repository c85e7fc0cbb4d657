/*
 * Captures a generic type as a value. The type comes either from a subclass's type argument or
 * from a given Type, and is canonicalized with Gson's $Gson$Types. The raw class and the hash are
 * derived once at construction and never change. Equality compares the canonical types, so a
 * reference built either way for the same type is equal to the other.
 */
package app.reflect;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

import com.google.gson.internal.$Gson$Types;

public class TypeReference<T> {
    public final Type type;
    public final Class<? super T> rawType;
    public final int hash;

    public TypeReference() {
        // This only works through a subclass such as new TypeReference<List<String>>() {}. A
        // direct instance has a plain Class as its superclass, so it reaches the exception below.
        Type parametrizedClass = this.getClass().getGenericSuperclass();
        if (parametrizedClass instanceof ParameterizedType) {
            this.type = $Gson$Types.canonicalize(((ParameterizedType)parametrizedClass).getActualTypeArguments()[0]);
            this.rawType = (Class<? super T>)$Gson$Types.getRawType(this.type);
            this.hash = this.type.hashCode();
        } else {
            throw new RuntimeException("Missing type parameter.");
        }
    }

    public TypeReference(Type type) {
        // A null type fails here with NullPointerException, before it is canonicalized.
        this.type = $Gson$Types.canonicalize(Objects.requireNonNull(type));
        this.rawType = (Class<? super T>)$Gson$Types.getRawType(this.type);
        this.hash = this.type.hashCode();
    }


    public final boolean equals(final Object o) {
        return o instanceof TypeReference && $Gson$Types.equals(this.type, ((TypeReference)o).type);
    }

    public final int hashCode() {
        return this.hash;
    }

    public final String toString() {
        return $Gson$Types.typeToString(this.type);
    }
}
