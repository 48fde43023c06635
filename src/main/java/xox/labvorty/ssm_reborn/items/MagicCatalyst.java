/*
 * Empty marker interface that declares no methods, so implementing it adds only a type.
 */
package xox.labvorty.ssm_reborn.items;

public interface MagicCatalyst
{
}
