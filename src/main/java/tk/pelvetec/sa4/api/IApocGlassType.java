package tk.pelvetec.sa4.api;

/**
 * Glass that the sun wears down.
 */
public interface IApocGlassType {
	public int getMaxDamage();

	public boolean doesHaveDamage();

	public void damageGlass(int damageAdded);
}
