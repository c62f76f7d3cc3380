/*
 * Wraps the components of a Firebase registrar so that each named component is created inside a
 * trace section labelled with its name. processRegistrar returns the components in their original
 * order. Each named one is replaced by a copy whose factory calls createTracedComponent, and
 * unnamed ones pass through unchanged.
 */
package app.components;

import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentRegistrar;
import com.google.firebase.components.ComponentRegistrarProcessor;

import java.util.ArrayList;
import java.util.List;

public class TracedComponentRegistrar implements ComponentRegistrarProcessor {
    private static Object createTracedComponent(String name, Component<?> delegate, ComponentContainer container) {
        try {
            ComponentTrace.begin(name);
            return delegate.getFactory().create(container);
        } finally {
            // In finally, so the section is closed even when the delegate's factory throws.
            ComponentTrace.end();
        }
    }

    @Override
    public List<Component<?>> processRegistrar(ComponentRegistrar registrar) {
        ArrayList<Component<?>> traced = new ArrayList<>();
        for (Component<?> component : registrar.getComponents()) {
            String name = component.getName();
            if (name != null) {
                // These copies exist because the loop variable is reassigned below and so cannot
                // be captured by the lambda. They also make the wrapper call the original factory
                // rather than itself.
                final String tracedName = name;
                final Component delegate = component;
                component = delegate.withFactory(container -> TracedComponentRegistrar.createTracedComponent(tracedName, delegate, container));
            }
            traced.add(component);
        }
        return traced;
    }
}
