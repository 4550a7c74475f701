// Game stand-in: Forge 31.
package net.minecraftforge.eventbus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.jodah.typetools.TypeResolver;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
    private final List<Map.Entry<Type, Consumer<Object>>> listeners = new ArrayList<>();

    /**
     * The first parameter is taken with no check of the count or of its being an event; the game
     * rejects such methods.
     */
    @Override
    public void register(Object target) {
        boolean isClass = target instanceof Class;
        for (Method method : (isClass ? (Class<?>) target : target.getClass()).getMethods()) {
            if (method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) {
                listeners.add(new SimpleEntry<>(method.getGenericParameterTypes()[0], event -> {
                    try {
                        method.invoke(isClass ? null : target, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }));
            }
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> void addListener(Consumer<T> consumer) {
        listeners.add(new SimpleEntry<>(TypeResolver.resolveRawArgument(Consumer.class, consumer.getClass()), (Consumer<Object>) consumer));
    }

    /**
     * No priorities or cancellation: listeners run in the order added, where the game sorts by
     * priority and returns whether the event was cancelled.
     */
    @Override
    public void post(Object event) {
        for (Map.Entry<Type, Consumer<Object>> listener : new ArrayList<>(listeners)) {
            Type type = listener.getKey();
            Type argument = null;
            if (type instanceof ParameterizedType) {
                argument = ((ParameterizedType) type).getActualTypeArguments()[0];
                argument = argument instanceof ParameterizedType ? ((ParameterizedType) argument).getRawType() : argument;
                type = ((ParameterizedType) type).getRawType();
            }
            // A registry event reaches only the listeners whose type argument, if any, is its registry's type
            if (((Class<?>) type).isInstance(event) && !(event instanceof RegistryEvent.Register && argument instanceof Class
                    && ((RegistryEvent.Register<?>) event).getRegistry().getRegistrySuperType() != argument)) {
                listener.getValue().accept(event);
            }
        }
    }
}
