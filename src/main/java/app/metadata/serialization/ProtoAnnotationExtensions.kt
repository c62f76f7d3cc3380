/*
 * Bundles the protobuf extension descriptors used to read annotations, compile-time constant
 * values and a package name from Kotlin metadata messages. An ExtensionRegistryLite is kept
 * alongside them for parsing. Each GeneratedExtension pairs a metadata element type, such as
 * class, function, property, parameter or type, with the value it carries, mostly a list of
 * ProtoBuf.Annotation. The class is open and holds no logic, so callers or subclasses supply the
 * concrete extensions.
 */
package app.metadata.serialization

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import kotlin.reflect.jvm.internal.impl.protobuf.GeneratedMessageLite

/**
 * Property metadata uses four extensions: annotations on the property, its getter and its setter,
 * plus compileTimeValue for a constant's value; packageFqName maps a Package to an Int.
 */
open class ProtoAnnotationExtensions(
    val extensionRegistry: ExtensionRegistryLite,
    private val packageFqName: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Package, Int>,
    val constructorAnnotation: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Constructor, List<ProtoBuf.Annotation>>,
    val classAnnotation: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Class, List<ProtoBuf.Annotation>>,
    val functionAnnotation: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Function, List<ProtoBuf.Annotation>>,
    val propertyAnnotation: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val propertyGetterAnnotation: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val propertySetterAnnotation: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, List<ProtoBuf.Annotation>>,
    val enumEntryAnnotation: GeneratedMessageLite.GeneratedExtension<ProtoBuf.EnumEntry, List<ProtoBuf.Annotation>>,
    val compileTimeValue: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Property, ProtoBuf.Annotation.Argument.Value>,
    val parameterAnnotation: GeneratedMessageLite.GeneratedExtension<ProtoBuf.ValueParameter, List<ProtoBuf.Annotation>>,
    val typeAnnotation: GeneratedMessageLite.GeneratedExtension<ProtoBuf.Type, List<ProtoBuf.Annotation>>,
    val typeParameterAnnotation: GeneratedMessageLite.GeneratedExtension<ProtoBuf.TypeParameter, List<ProtoBuf.Annotation>>,
)
