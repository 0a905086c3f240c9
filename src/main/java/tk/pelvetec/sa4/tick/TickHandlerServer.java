/*
 * Runs the apocalypse on each server tick. Each in-game morning it raises a shared stage and saves
 * it. On one call in each coolDown cycle it sends the stage to players, burns sunlit entities or
 * sets entities alight at night, and rewrites sampled columns around every player. ApocStage, Days
 * and the block fields come from SolarApoc. sendUpdate and forceUpdate send the same two-int
 * packet; the first sends only when server.A() changes, the second whenever it is non-zero.
 */
package tk.pelvetec.sa4.tick;

import cpw.mods.fml.common.ITickHandler;
import cpw.mods.fml.common.TickType;
import cpw.mods.fml.common.network.PacketDispatcher;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.EnumSet;
import java.util.Random;

import tk.pelvetec.sa4.SolarApoc;
import tk.pelvetec.sa4.TileEntity.TileEntityPoweredGlass;
import tk.pelvetec.sa4.api.IApocGlassType;

import unnamed.akc;
import unnamed.aqz;
import unnamed.asp;
import unnamed.atv;
import unnamed.ea;
import unnamed.js;
import unnamed.ls;
import unnamed.nb;
import unnamed.nn;
import unnamed.sp;
import unnamed.uf;

/**
 * ApocStage is static in SolarApoc, and the world types write it as SolarApoc.ApocStage, so this
 * handler and those types share one value.
 */
public class TickHandlerServer extends SolarApoc implements ITickHandler
{

		
	/**
	 * Zero means the next call does the work. A working call raises this to 1 at the top and to 2
	 * at the bottom, and each later call adds one. Reaching 20 resets it, so the work runs on one
	 * call in 19.
	 */
	private int coolDown = 0;
	private int fireCoolDown = 0;
		
	/**
	 * Starts at -2, so a world loaded at stage 0 differs at once, and the first work pass saves
	 * and broadcasts the stage.
	 */
	private int lastApocStage = -2;
	private boolean haveStarted = false;
	private js world;
		

	
	@Override
	public void tickStart(EnumSet<TickType> type, Object... tickData) {
		
		Random random = new Random();
		
		// Local, so the column spacing restarts each call but carries across all players within
		// one call.
		int blockCoolDown = 0;
		
		world = server.b[0];
		
		if (world.I == false)
		{

			// Fires on the one tick whose time of day modulo 24000 is 100, once each morning.
			if ((int)(world.J() % 24000L) == 100){
			// Starting from -2, the stage reaches the cap of 2 after four mornings; at 2 it
			// becomes 3 here and is clamped back to 2.
			ApocStage++;
			
			if (ApocStage > 2)	{ApocStage = 2;}
			if (ApocStage < -2) {ApocStage = -2;}
				
			Days++;
			
			try {
				// Save failures are swallowed, so the raised stage and day count stay only in
				// memory.
				SolarApoc.saveData();
			} catch (Exception e) { }
			}
		}
		
	
		

		if (world.I == false) {
			if (coolDown == 0)
			{
				coolDown++;

				if (type.equals(EnumSet.of(TickType.SERVER)))
				{
					sendUpdate();
				}

				// Catches any stage change, a morning advance included, even when server.A() has
				// not changed.
				if (lastApocStage != ApocStage){

					try {
						SolarApoc.saveData();
					} catch (Exception e) { }
					
				if (type.equals(EnumSet.of(TickType.SERVER)))
				{
					forceUpdate();
				}
					
					
					lastApocStage = ApocStage;
				}
			
			// startApoc runs at most once per handler instance, since haveStarted is never reset.
			if (ApocStage <= 0 && haveStarted == false)
			{
			startApoc(playerEntity);
			
			haveStarted = true;
			}
			
			try	{
			
				
    			random.nextInt(16);
    			random.nextInt(256);
    			random.nextInt(16);
    			int offsetX;
    			int offsetZ;
    			int chunkX;
    			int chunkZ;
			

    		if (ApocStage >= 0)
    		{
    			int i;
    			// i is shared with the night loop below, which runs it to the end of the list, so
    			// at night the outer loop makes one pass.
    			for (i = 0; i < world.e.size(); ++i)	{

    				nn entity = (nn)world.e.get(i);

    				if (world.v() == true && ApocStage == 2) {
					float brightness = entity.d(1.0F);
					int burnx = ls.c(entity.u);
					int burny = ls.c(entity.v);
					int burnz = ls.c(entity.w);

						   // Sunlit entities at stage 2 in daytime are burned with a small chance
						   // that grows with brightness; at a brightness of 0.9 it passes when
						   // nextFloat()*30 < 1.0, about 3.3%.
						   if (brightness > 0.5F && world.l(burnx, burny, burnz) && !(random.nextFloat() * 30.0F >= (brightness - 0.4F) * 2.0F))
		                    {
								boolean canDamage = true;
								// The glass checks below test the block findTopNonGrassBlock picks
								// for the entity's column, not the entity's own position.
								burny = findTopNonGrassBlock(world, burnx, burnz);
								int blockid = world.a(burnx, burny, burnz);
		

									
								if (blockid == ObsidianGlass.cF){ canDamage = false; }
								if (blockid == ReinforcedGlass.cF){ canDamage = false; }
								if ( blockid == NetherGlass.cF){ canDamage = false;}
								if ( blockid == 1257){ canDamage = false;}
								if ( blockid == 1004){ canDamage = false;}
								if ( entity.F() == true || entity.ar() == true || entity.H() == true){ canDamage = false;}
								if ( setOnFire == false ){ canDamage = false;}
								
								// Powered glass shields only while doesHaveSufficientPower is
								// true, and then takes one point of damage instead; unpowered, it
								// lets the burn through.
								if (blockid == PWRGlass.cF){ 									
									
									TileEntityPoweredGlass tileEntity = (TileEntityPoweredGlass) world.r(burnx, burny, burnz);
									
									
									   if (tileEntity instanceof IApocGlassType) {  
										  									   
										   if (tileEntity.doesHaveSufficientPower == true)
										   {
											   tileEntity.damageGlass(1);
											   					
											   								canDamage = false;
										   }
										   else if (tileEntity.doesHaveSufficientPower == false)
										   {
											   								canDamage = true;
										   }
										
									   }
									   else
									   {
										   								canDamage = true;
									   
									   }
									   
								}
								
								
								if (canDamage == true)
								{    	
								entity.d(3000);  //Burns Entities
								entity.a(nb.c, 4);
								}
								

								// Unpowered apocalypse glass loses one point on every burn attempt
								// under it, whether or not the entity burned, until doesHaveDamage
								// is false.
								asp tileEntity = world.r(burnx, burny, burnz);
		
				
								   if (tileEntity instanceof IApocGlassType && !(tileEntity instanceof TileEntityPoweredGlass)) {  
									  									   
									   
										   if (((IApocGlassType) tileEntity).doesHaveDamage() == true)   //Check to see if the glass still has damage left.
											{   											

											   ((IApocGlassType) tileEntity).damageGlass(1);
										
											}										
									}
									   
								}
	
		    	}
    			else if (world.v() == false && ApocStage == 2) {
    			
                	// Every 260th entity visited at night, counted across passes, is set on fire.
                	for (; i < world.e.size(); ++i)	{
        				nn target = (nn)world.e.get(i);

        				if (fireCoolDown == 260)
        				{
							target.d(10);       //This is actually setting fire to them and not damaging

							fireCoolDown = 0;

        				}
        				fireCoolDown++;
    			}
                }
    		}

    		// One sequence per pass, advanced for every sampled column across all players, so each
    		// player gets different offsets.
    		int rand = random.nextInt(); 

    		// The weather reset at the end of this body runs once per player, so with nobody
    		// online it does not run.
    		for (i = 0; i < world.h.size(); ++i)	{

				uf entityplayer = (uf)world.h.get(i);

				int px = ls.c(entityplayer.u);
				int pz = ls.c(entityplayer.w);

				int range = 7;
                    for (offsetX = -range; offsetX <= range; ++offsetX)   {
                        for (offsetZ = -range; offsetZ <= range; ++offsetZ) {
                            // A 15 by 15 grid of 16-block cells around the player, not aligned to
                            // chunks, spans from px-112 to px+127.
                            chunkX = px + offsetX * 16;
                            chunkZ = pz + offsetZ * 16;
                            rand = rand * 3 + 1013904223;
                            // Bits 2-5 of rand give the x offset and bits 10-13 the z offset; e.g.
                            // xzpos 0x0305 gives x offset 5 and z offset 3.
                            int xzpos = rand >> 2;
                            int xPos = chunkX + (xzpos & 15);
                            int zPos = chunkZ + (xzpos >> 8 & 15);
                    					world.d(xPos, zPos);
                    					findTopSolidBlock(world, xPos, zPos);

    			// At stage s each sample covers an s by s square toward +x and +z, so at stage 0
    			// nothing changes.
    			for (int a = 0; a < ApocStage; a++)
    			{
    				for (int b = 0; b < ApocStage; b++)
    				{
    		    				int top = findTopSolidBlock(world, xPos + a, zPos + b);
    		    				
    		    				if (top > 0)
    		    				{
				
				boolean changed = false;
				
				// Stage 1 changes every 60th sampled column, stage 2 and up every 45th.
				if ((ApocStage == 1 && blockCoolDown == 60) || (ApocStage >= 2 && blockCoolDown == 45))
				{
						int pos[] = {xPos + a, top, zPos + b};
						
						int blockId = world.a(pos[0], pos[1], pos[2]);

						  if (blockId != 0)
							{
							  	akc material = blockId != 0 ? aqz.s[blockId].cU : akc.a;						  	
						  	
								// Tops whose material passes h() become aqz.aw, except on a 1 in
								// 200 chance, when world.i is called instead.
								if (material.h())
								{
									if (random.nextInt(200) == 50){ world.i(pos[0], pos[1], pos[2]); }
									else
									{
										world.c(pos[0], pos[1], pos[2], aqz.aw.cF);
									}
								}
	
								// Any aqz.G or aqz.F block in the 4 by 4 square from x to x+3 and
								// y to y+3, at the same z, becomes WaterReplacer.
								if (blockId == aqz.G.cF || blockId == aqz.F.cF)
								{
									  for(int e=0; e < 4; e++)
									  {
										    for( int f=0; f < 4; f++)
										    {
										      if((world.a(pos[0]+e,pos[1]+f,pos[2]) == aqz.G.cF || world.a(pos[0]+e,pos[1]+f,pos[2]) == aqz.F.cF))
										      {
										        world.c(pos[0]+e, pos[1]+f, pos[2], WaterReplacer.cF);
										      }
										    }
									  }
								}

								// aqz.z and aqz.bD become aqz.A across a 5 by 5 x-y square, and
								// akc.k blocks one step along +z go to world.i.
								if (blockId == aqz.z.cF || blockId == aqz.bD.cF)
								{
									world.c(pos[0], pos[1], pos[2], aqz.A.cF);
									
									for(int e=0; e < 5; e++)
									  {
										    for( int f=0; f < 5; f++)
										    {
										      if((world.a(pos[0]+e,pos[1]+f,pos[2]) == aqz.z.cF || world.a(pos[0]+e,pos[1]+f,pos[2]) == aqz.bD.cF))
										      {
										        world.c(pos[0]+e, pos[1]+f, pos[2], aqz.A.cF);
										      }
										      
										      if ((world.g(pos[0]+e, pos[1]+f, pos[2]+1) == akc.k))
										      {
										        world.i(pos[0]+e, pos[1]+f, pos[2]+1);
										      }
										      
										    }
										    
									  }
									
									
								
								}
								
			
								if (blockId == aqz.aX.cF)
								{
									world.i(pos[0], pos[1], pos[2]);
								}
								
							  
					    			
					    			if (ApocStage == 3)
					    			{
					    				if (!world.v())
					    				{
					    				
										if (doesItThunderAtNight)
										{
											
										  
										  if (random.nextInt(100000) == 50)
										  {
						    					
						    					world.c(new sp(world, pos[0], pos[1]+1, pos[2]));
						    					
			    		    				}
										
							    					
								    			}
					    				}
										
												
											}
							    				
							    				
							    					
							}
						
	
							blockCoolDown = 0;
						}
    		    				}
	
						// This counts every column, even when top is 0 or less. A change resets it
						// before this step, so stage 1 with one player's 225 columns changes
						// columns 60, 120 and 180.
						blockCoolDown++;
					
				
				} // for()
    			} // for ()
    		  
    				}  //for ()

    				}  //for()

    				// Reset rain and thunder
    				
    		world.N().g(0);
    		world.N().b(false);
    		world.N().f(0);
    		world.N().a(false);
    			 
				}
				}
    				
								}
    			catch (Exception e) {
    				// Any exception ends the pass early, skipping the remaining entities and
    				// players.
    				sendmsg("Oh no, there's a bug.");
    			e.printStackTrace();
			}
    	
    	
    	
			}

			   
		}

		if (coolDown != 0)
		{
			coolDown++;

			if (coolDown >= 20)
			{
				coolDown = 0;
			}
		}
		
		

		
		
		
	}


	/**
	 * Drops to 0 when everyone leaves, so the next join sends again.
	 */
	private int playerCount = 0;
	public uf playerEntity;

	/**
	 * Example: 0 to 1 player sends, 1 to 2 sends again, and when both leave it resets without
	 * sending.
	 */
	public void sendUpdate()
	{


		// Sends only when the player count changes to a non-zero value, to every player.
		if (playerCount != server.A() && server.A() != 0)
		{
			playerCount = server.A();

			
			
			 // The payload is two ints, the constant 1 then ApocStage, 8 bytes, tagged
			 // "SolarApoc4", with the byte count in b.
			 ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
			 DataOutputStream outputStream = new DataOutputStream(bos);
			 try 
			 {
				 
			     outputStream.writeInt(1);
			     
				 
					     
				 outputStream.writeInt(ApocStage);

			 } catch (Exception ex) {
			     ex.printStackTrace();
			 }
			ea packet = new ea();
			packet.a = "SolarApoc4";
			packet.c = bos.toByteArray();
			packet.b = bos.size();
			PacketDispatcher.sendPacketToAllPlayers(packet);
		
		}
		else if (server.A() == 0 && playerCount != 0)
		{
			playerCount = 0;
		}
	}
	
	/**
	 * Leaves playerCount unchanged.
	 */
	public void forceUpdate()
	{
		if (server.A() != 0)
		{
			
			
			 ByteArrayOutputStream bos = new ByteArrayOutputStream(8);
			 DataOutputStream outputStream = new DataOutputStream(bos);
			 try 
			 {
				 
			     outputStream.writeInt(1);
			     
				 
					     
				 outputStream.writeInt(ApocStage);

			 } catch (Exception ex) {
			     ex.printStackTrace();
			 }
			ea packet = new ea();
			packet.a = "SolarApoc4";
			packet.c = bos.toByteArray();
			packet.b = bos.size();
			PacketDispatcher.sendPacketToAllPlayers(packet);
		
		}
	}

	@Override
	public void tickEnd(EnumSet<TickType> type, Object... tickData) {
		if (type.equals(EnumSet.of(TickType.SERVER))) {
			
		}
	}

	@Override
	public EnumSet<TickType> ticks() {
		return EnumSet.of(TickType.RENDER, TickType.SERVER);
	}

	@Override
	public String getLabel() {
		return "SolarApocTickHandlerServer";
	}

	/**
	 * Applies the same nb.c hit of 4 as the daytime burn, only when atv.w().f.I is true.
	 */
	public static void damagePlayer(uf player)
	{
		if (atv.w().f.I)
		{
			player.a(nb.c, 4);
		}
	}	

}
