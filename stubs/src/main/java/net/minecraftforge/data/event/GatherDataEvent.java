// Stand-in for Forge 47: net.minecraftforge.data.event.GatherDataEvent, fired when data generation runs.
package net.minecraftforge.data.event;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.RegistryAccess;
import net.minecraft.data.DataGenerator;
import net.minecraftforge.common.data.ExistingFileHelper;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class GatherDataEvent extends Event implements IModBusEvent {
    private final DataGenerator generator;
    private final ExistingFileHelper existingFileHelper = new ExistingFileHelper();
    private final boolean server, client;

    public GatherDataEvent(DataGenerator generator, boolean server, boolean client) {
        this.generator = generator;
        this.server = server;
        this.client = client;
    }

    public DataGenerator getGenerator() { return generator; }

    public ExistingFileHelper getExistingFileHelper() { return existingFileHelper; }

    /**
     * This is always an already completed future over a fixed registry access field, rather than
     * the lookup that Forge builds for the run.
     */
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return CompletableFuture.completedFuture(RegistryAccess.f_243945_); }

    public boolean includeServer() { return server; }

    public boolean includeClient() { return client; }
}
