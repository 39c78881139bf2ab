/*
 * Lets Gson handle a declared base type by reading and writing JSON through the adapter of one
 * registered concrete type. Callers build it with of, name the concrete type with registerSubtype,
 * then register the factory with Gson, because create looks up the delegate for the stored
 * subtype.
 */
package hk.com.solderia.backend.gson.typeadapters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class RuntimeTypeAdapterFactory<T> implements TypeAdapterFactory {

    private final Class<?> baseType;
    /**
     * Holds only the latest registerSubtype argument, so a second call replaces the first.
     */
    private Class<?> subType;

    private RuntimeTypeAdapterFactory(Class<?> baseType) {
        if (baseType == null)
            throw new NullPointerException();
        this.baseType = baseType;
    }

    public static <T> RuntimeTypeAdapterFactory<T> of(Class<T> baseType) {
        return new RuntimeTypeAdapterFactory<>(baseType);
    }

    public RuntimeTypeAdapterFactory<T> registerSubtype(Class<? extends T> subType) {
        if (subType == null)
            throw new NullPointerException();

        this.subType = subType;
        return this;
    }

    @SuppressWarnings("unchecked")
    @Override
    public <R> TypeAdapter<R> create(Gson gson, TypeToken<R> type) {
        // Returning null tells Gson this factory declines, so only the exact base class matches,
        // not its subclasses.
        if (type.getRawType() != baseType) {
            return null;
        }

        // getDelegateAdapter skips this factory when searching, so the delegate never loops back
        // into it.
        final TypeAdapter delegate = gson.getDelegateAdapter(this, TypeToken.get(subType));
        return new TypeAdapter<R>() {
            public R read(JsonReader in) {
                JsonElement jsonElement = Streams.parse(in);
                return (R) delegate.fromJsonTree(jsonElement);
            }

            public void write(JsonWriter out, R value) throws IOException {
                TypeAdapter<R> chosen = delegate;
                JsonElement tree = chosen.toJsonTree(value);
                // getAsJsonObject requires the value to serialize to a JSON object; otherwise Gson
                // throws IllegalStateException.
                Streams.write(tree.getAsJsonObject(), out);
            }
        }.nullSafe();
    }
}
