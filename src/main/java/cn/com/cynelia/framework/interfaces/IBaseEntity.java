/*
 * Marker type for serializable entities; it adds no methods.
 */
package cn.com.cynelia.framework.interfaces;

import java.io.Serializable;

public interface IBaseEntity extends Serializable {

}
