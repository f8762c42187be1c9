/*
 * Decodes a binary license key into a LicenseKey object and its nested descriptor objects.
 * parseLicenseKey walks the top-level layout and hands each embedded block to
 * parseSystemDescriptor, parseFeatureDescriptor, parseConstraintDescriptor and
 * parseValidationDescriptor. parseSystemDescriptor in turn hands each identifier block to
 * parseIdentifierDescriptor. Every block starts with a two-byte size that counts the whole block,
 * that field included. The caller reads that size, slices exactly that many bytes starting at the
 * size field, and the callee checks that the slice length equals the size it reads back. Byte
 * slicing and number and string decoding go through LicenseUtil, and the checks here throw a plain
 * Exception with a short message.
 */
package com.ibm.itme.licensemgmt.parser;

/**
 * 
 * Summary: Provides a set of utility methods for parsing license key 
 * byte array into license objects.
 *
 */
public class LicenseKeyParser {
	
	static final String COPYRIGHT = "\n\nLicensed Materials - Property of IBM, \n" +
	"(C) COPYRIGHT 2011\n" +
	"All Rights Reserved. US Government Users restricted Rights - \n" +
	"Use, Duplication or Disclosure restricted by GSA ADP Schedule Contract with IBM Corp.\n\n\n"; 
	
	public LicenseKeyParser() {
		super();
	}
	
	/**
	 * Reads a fixed layout in order: total size (2), key type (1), description length (1),
	 * description, system descriptor, feature descriptor, a four-byte constraint count, that many
	 * constraint descriptors, then the validation descriptor. offSet is the running cursor into
	 * content. Each step reads at the cursor and then advances it by the width just consumed, so
	 * the steps must stay in this order.
	 */
	public static LicenseKey parseLicenseKey(byte[] content) throws Exception {
		if (content == null || content.length < 1)
			throw new Exception("invalid byte array");
		int offSet = 0;
		int argSize = 0;
		LicenseKey licKey = new LicenseKey();
		byte[] byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		licKey.setLicenseKeySize(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2));
		// The declared total must match the array length exactly, so an array with extra or
		// missing bytes is rejected before any further field is read.
		if (content.length != licKey.getLicenseKeySize()) {
			throw new Exception("invalid byte array");
		}
		
		offSet = offSet + 2;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 1);
		licKey.setLicenseKeyType(LicenseUtil.convertBytesToInt(byteArrayToBeParsed));
		
		offSet = offSet + 1;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 1);
		licKey.setDescriptionSize(LicenseUtil.convertBytesToInt(byteArrayToBeParsed));
		
		offSet = offSet + 1;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, licKey.getDescriptionSize());
		licKey.setDescription(LicenseUtil.convertByteArrayToString(byteArrayToBeParsed, 0));

		offSet = offSet + licKey.getDescriptionSize();
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		// The nested block's own size field is read here without advancing offSet. The slice below
		// starts at the same offset, so the child parser sees its size field at index 0 and can
		// check it again.
		argSize = LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2);
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, argSize);
		licKey.setSystemDescriptor(parseSystemDescriptor(byteArrayToBeParsed));
		
		offSet = offSet + argSize;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		argSize = LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2);
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, argSize);
		licKey.setFeatureDescriptor(parseFeatureDescriptor(byteArrayToBeParsed));

		offSet = offSet + argSize;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 4);
		licKey.setConstraintNum(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 4));
		
		offSet = offSet + 4;
		// Each constraint descriptor needs at least 4 bytes, so the count may not exceed the
		// remaining bytes divided by 4; with 20 bytes left, at most 5 are allowed. This also
		// rejects a negative count before it is used as an array length.
		if (licKey.getConstraintNum() < 0 || licKey.getConstraintNum() > (content.length - offSet) / 4) {
			throw new Exception("invalid byte array");
		}
		ConstraintDescriptor[] constraintDescriptors = new ConstraintDescriptor[licKey.getConstraintNum()];
		for (int i = 0; i < constraintDescriptors.length; i++) {
			byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
			argSize = LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2);
			byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, argSize);
			constraintDescriptors[i] = parseConstraintDescriptor(byteArrayToBeParsed);
			offSet = offSet + argSize;
		}
		licKey.setConstraintDescriptors(constraintDescriptors);
		
		// The validation descriptor follows the last constraint directly, with no count or marker
		// between them.
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		argSize = LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2);
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, argSize);
		licKey.setValidationDescriptor(parseValidationDescriptor(byteArrayToBeParsed));
		
		return licKey;
	}
	
	/**
	 * Layout: size (2), one byte at index 2 that is skipped, type (1) at index 3, then identifier
	 * info filling the rest. The minimum length of 4 is the header alone.
	 */
	public static IdentifierDescriptor parseIdentifierDescriptor(byte[] content) throws Exception {
		if (content == null || content.length < 4)
			throw new Exception("invalid byte array");
		int offSet = 0;
		IdentifierDescriptor idDescriptor = new IdentifierDescriptor();
		byte[] byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		idDescriptor.setIdentifierSize(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2));
		if (content.length != idDescriptor.getIdentifierSize()) {
			throw new Exception("invalid byte array");
		}
		
		offSet = offSet + 2 + 1;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 1);
		idDescriptor.setIdentifierType(LicenseUtil.convertBytesToInt(byteArrayToBeParsed));
		
		offSet = offSet + 1;
		// The info length is the block size minus the 4 header bytes; a 10-byte identifier yields
		// 6 bytes of info starting at index 4.
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, idDescriptor.getIdentifierSize() - 4);
		idDescriptor.setIdentifierInfo(LicenseUtil.convertByteArrayToString(byteArrayToBeParsed, 0));
		
		return idDescriptor;
	}
	
	/**
	 * Layout: size (2), a skipped byte at index 2, description length (1) at index 3, description,
	 * a four-byte identifier count, then that many identifier blocks, each prefixed by its own
	 * two-byte size. The minimum length of 8 covers the header plus the count with an empty
	 * description.
	 */
	public static SystemDescriptor parseSystemDescriptor(byte[] content) throws Exception {
		if (content == null || content.length < 8)
			throw new Exception("invalid byte array");
		int offSet = 0;
		int argSize = 0;
		SystemDescriptor sysDescriptor = new SystemDescriptor();
		byte[] byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		sysDescriptor.setSystemDescriptorSize(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2));
		if (content.length != sysDescriptor.getSystemDescriptorSize()) {
			throw new Exception("invalid byte array");
		}
		
		offSet = offSet + 2 + 1;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 1);
		sysDescriptor.setDescriptionSize(LicenseUtil.convertBytesToInt(byteArrayToBeParsed));
		
		offSet = offSet + 1;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, sysDescriptor.getDescriptionSize());
		sysDescriptor.setDescription(LicenseUtil.convertByteArrayToString(byteArrayToBeParsed, 0));
		
		offSet = offSet + sysDescriptor.getDescriptionSize();
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 4);
		sysDescriptor.setIdentifierNum(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 4));	
		
		offSet = offSet + 4;
		// Same bound as the constraint count: an identifier block is at least 4 bytes long, so the
		// count can be at most the remaining bytes divided by 4. A negative count is rejected too.
		if (sysDescriptor.getIdentifierNum() < 0 || sysDescriptor.getIdentifierNum() > (content.length - offSet) / 4) {
			throw new Exception("invalid byte array");
		}
		IdentifierDescriptor[] idDescriptors = new IdentifierDescriptor[sysDescriptor.getIdentifierNum()];
		for (int i = 0; i < idDescriptors.length; i++) {
			byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
			argSize = LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2);
			byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, argSize);
			idDescriptors[i] = parseIdentifierDescriptor(byteArrayToBeParsed);
			offSet = offSet + argSize;
		}
		sysDescriptor.setIdentifierDescriptors(idDescriptors);
		return sysDescriptor;
	}
	
	/**
	 * Layout: size (2), type (2) at index 2, two skipped bytes at indexes 4 and 5, description
	 * length (2) at index 6, description from index 8, then optional feature info filling the rest
	 * of the block.
	 */
	public static FeatureDescriptor parseFeatureDescriptor(byte[] content) throws Exception {
		if (content == null || content.length < 8)
			throw new Exception("invalid byte array");
		int offSet = 0;
		FeatureDescriptor featDescriptor = new FeatureDescriptor();
		byte[] byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		featDescriptor.setFeatureDescriptorSize(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2));
		if (content.length != featDescriptor.getFeatureDescriptorSize()) {
			throw new Exception("invalid byte array");
		}
		offSet = offSet + 2;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		featDescriptor.setFeatureDescriptorType(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2));
		// Advances by 4 rather than 2, stepping over the type field and the two bytes after it, so
		// the description length is read at index 6.
		offSet = offSet + 4;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		featDescriptor.setDescriptionSize(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2));
		offSet = offSet + 2;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, featDescriptor.getDescriptionSize());
		featDescriptor.setDescription(LicenseUtil.convertByteArrayToString(byteArrayToBeParsed, 0));
		
		// Feature info exists only when bytes remain after the 8-byte header and the description.
		// With size 20 and description length 5, it is the 7 bytes starting at index 13.
		if (content.length > 8 + featDescriptor.getDescriptionSize()) {
			offSet = offSet + featDescriptor.getDescriptionSize();
			byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, featDescriptor.getFeatureDescriptorSize() - 8 - featDescriptor.getDescriptionSize());
			featDescriptor.setFeatureInfo(LicenseUtil.convertByteArrayToString(byteArrayToBeParsed, 0));
		}	
		return featDescriptor;
	}
	
	/**
	 * Layout: size (2), type (1) at index 2, description length (1) at index 3, description from
	 * index 4, then a constraint value whose width and position depend on the type. Types other
	 * than 0, 1 and 2 are rejected only after the description has been read.
	 */
	public static ConstraintDescriptor parseConstraintDescriptor(byte[] content) throws Exception {
		if (content == null || content.length < 4)
			throw new Exception("invalid byte array");
		int offSet = 0;
		ConstraintDescriptor constDescriptor = new ConstraintDescriptor();
		byte[] byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		constDescriptor.setConstraintDescriptorSize(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2));
		if (content.length != constDescriptor.getConstraintDescriptorSize()) {
			throw new Exception("invalid byte array");
		}
		offSet = offSet + 2;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 1);
		constDescriptor.setConstraintDescriptorType(LicenseUtil.convertBytesToInt(byteArrayToBeParsed));
		offSet = offSet + 1;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 1);
		constDescriptor.setDescriptionSize(LicenseUtil.convertBytesToInt(byteArrayToBeParsed));	
		offSet = offSet + 1;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, constDescriptor.getDescriptionSize());
		constDescriptor.setDescription(LicenseUtil.convertByteArrayToString(byteArrayToBeParsed, 0));
		
		if (constDescriptor.getConstraintDescriptorType() == 0) {
			// Type 0 skips two bytes after the description and reads a six-byte value; with
			// description length 3 the value occupies indexes 9 through 14.
			offSet = offSet + 2 + constDescriptor.getDescriptionSize();
			byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 6);
			constDescriptor.setConstraintInfo(LicenseUtil.reverseLong(LicenseUtil.convertBytesToLong(byteArrayToBeParsed), 6));
		} else if (1 == constDescriptor.getConstraintDescriptorType()) {
			// Types 1 and 2 are read the same way: a four-byte value directly after the
			// description, passed through reverseLong with width 4.
			offSet = offSet + constDescriptor.getDescriptionSize();
			byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 4);
			constDescriptor.setConstraintInfo(LicenseUtil.reverseLong(LicenseUtil.convertBytesToLong(byteArrayToBeParsed), 4));
		} else if (2 == constDescriptor.getConstraintDescriptorType()) {
			offSet = offSet + constDescriptor.getDescriptionSize();
			byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 4);
			constDescriptor.setConstraintInfo(LicenseUtil.reverseLong(LicenseUtil.convertBytesToLong(byteArrayToBeParsed), 4));
		} else {
			throw new Exception("invalid constraint descriptor type");
		}
		
		return constDescriptor;
	}
	
	/**
	 * Layout: size (2), type (1), description length (1), description, and then, for type 0 only,
	 * a two-byte SHALevel, a two-byte RSALevel, a four-byte key identifier, and the RSASignature
	 * bytes filling the rest.
	 */
	public static ValidationDescriptor parseValidationDescriptor(byte[] content) throws Exception {
		if (content == null || content.length < 4)
			throw new Exception("invalid byte array");
		int offSet = 0;
		ValidationDescriptor validationDescriptor = new ValidationDescriptor();
		byte[] byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		validationDescriptor.setValidationDescriptorSize(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2));
		if (content.length != validationDescriptor.getValidationDescriptorSize()) {
			throw new Exception("invalid byte array");
		}
		offSet = offSet + 2;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 1);
		validationDescriptor.setValidationDescriptorType(LicenseUtil.convertBytesToInt(byteArrayToBeParsed));	
		offSet = offSet + 1;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 1);
		validationDescriptor.setDescriptionSize(LicenseUtil.convertBytesToInt(byteArrayToBeParsed));
		offSet = offSet + 1;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, validationDescriptor.getDescriptionSize());
		validationDescriptor.setDescription(LicenseUtil.convertByteArrayToString(byteArrayToBeParsed, 0));
		
		// Returns with only the header fields and description set when no bytes follow the
		// description or the type is not 0. SHALevel, RSALevel, key identifier and signature are
		// then left unset here.
		if (validationDescriptor.getValidationDescriptorSize() <= 4 + validationDescriptor.getDescriptionSize() ||
				validationDescriptor.getValidationDescriptorType() != 0) {
			return validationDescriptor;
		}
		offSet = offSet + validationDescriptor.getDescriptionSize();
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		validationDescriptor.setSHALevel(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2));	
		offSet = offSet + 2;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 2);
		validationDescriptor.setRSALevel(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 2));	
		offSet = offSet + 2;
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, 4);
		validationDescriptor.setKeyIdentifier(LicenseUtil.reverseInt(LicenseUtil.convertBytesToInt(byteArrayToBeParsed), 4));
		offSet = offSet + 4;
		// The signature length is the block size minus the 12 fixed bytes and the description; a
		// 140-byte block with an empty description gives 128 signature bytes starting at index 12.
		byteArrayToBeParsed = LicenseUtil.getSubByteArray(content, offSet, validationDescriptor.getValidationDescriptorSize() - 12 - validationDescriptor.getDescriptionSize());
		validationDescriptor.setRSASignature(LicenseUtil.convertByteArrayToString(byteArrayToBeParsed, 0));
		return validationDescriptor;
	}	
}
