// Stand-in for the persistence metamodel's entity field.
package com.gs.gapp.metamodel.persistence;

import com.gs.gapp.metamodel.basic.typesystem.Field;
import com.gs.gapp.metamodel.persistence.enums.EnumType;

public class EntityField extends Field {

	private boolean transientField;
	private boolean partOfId;
	private boolean unique;
	private boolean lob;
	private EnumType enumType;
	private boolean nullable = true;

	public EntityField(String name, Entity owner) { super(name, owner); }
	public boolean isTransient() { return transientField; }
	public void setTransient(boolean transientField) { this.transientField = transientField; }
	public boolean isPartOfId() { return partOfId; }
	public void setPartOfId(boolean partOfId) { this.partOfId = partOfId; }
	public boolean isUnique() { return unique; }
	public void setUnique(boolean unique) { this.unique = unique; }
	public boolean isLob() { return lob; }
	public void setLob(boolean lob) { this.lob = lob; }
	public EnumType getEnumType() { return enumType; }
	public void setEnumType(EnumType enumType) { this.enumType = enumType; }
	public boolean isNullable() { return nullable; }
	public void setNullable(boolean nullable) { this.nullable = nullable; }
}
