// Game stand-in: Forge 31.
package net.minecraftforge.eventbus.api;

import java.util.function.Consumer;

public interface IEventBus {
    void register(Object target);

    <T> void addListener(Consumer<T> consumer);

    void post(Object event);
}
